package com.lanvotor.aheadoanew.app;

import androidx.core.content.FileProvider;

//此FileProvider为Bugly SDK提供服务
public class BuglyFileProvider extends FileProvider  {
}
