/* Stand-in for Huawei HMS Core's ApiException (not served; HMS needs the vendor's services on the device). */
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
