// Stand-in for the Alipay face verification SDK (ZIM): receives the result; returns whether it was handled.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
