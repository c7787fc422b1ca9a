/*
 * Compresses one photo asynchronously with Luban into an OriPicture folder under the app's
 * external Pictures directory, keeping the source file name. Luban's ignoreBy(100) leaves files
 * under 100 KB uncompressed, and the filter also excludes GIFs and empty paths. The result goes to
 * the single registered ZIPInterface listener, which must be set before ZIPPhoto is called.
 */
package com.lanvotor.aheadoanew.app.widget.tencentx5;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class MyZIPPhoto {
    private ZIPInterface myZIPInterface;
    /**
     * Last file handed to the listener, whether compressed or the original.
     */
    private File myFile;

    public void ZIPPhoto(Context context,File file){
            Luban.with(context).load(file).ignoreBy(100).setTargetDir(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()+"/OriPicture")
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Returning the source name makes the compressed copy keep that name
                            // inside the target folder.
                            return file.getName();
                        }
                    }).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // True means compress; empty paths and .gif files, in any letter case, are
                    // left as they are.
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    // 压缩开始前调用，可以在方法内启动 loading UI
                    LogUtils.v("图像压缩前大小",""+file.length());
                }

                @Override
                public void onSuccess(File file) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    LogUtils.v("图像压缩后大小",""+file.length());
                    myFile = file;
                    // setMyZIPInterface must be called before launch. On error GetZIP is
                    // called with the original, uncompressed file.
                    myZIPInterface.GetZIP(myFile);
                }

                @Override
                public void onError(Throwable e) {
                    // 当压缩过程出现问题时调用
                    LogUtils.v("图像压缩出错",""+e.toString());
                    myFile = file;
                    myZIPInterface.GetZIP(myFile);
                }
            }).launch();
    }
    /**
     * Callback that receives the finished file; setMyZIPInterface replaces any earlier listener.
     */
    interface ZIPInterface{
       void GetZIP(File myFile);
    }

    public void setMyZIPInterface(ZIPInterface myZIPInterface){
        this.myZIPInterface = myZIPInterface;
    }
}
