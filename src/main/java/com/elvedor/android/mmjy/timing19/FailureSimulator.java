/*
 * Most instance methods flip this instance's private int by XOR and then always end in an
 * unchecked exception. The others XOR and then return a new Date, print a clock-comparison
 * message, or run an empty loop. The toggle always comes before any other work, so even a throwing
 * call leaves its mark on the mask. Static methods only print Hello.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class FailureSimulator {

    /**
     * Per instance, not static, so two objects track separate values. From 0, toggle9AndFail then
     * toggle30AndGetDate leaves 9 ^ 30 = 23.
     */
    private int mask;

    /**
     * Never returns normally: the throw inside try is always caught by the matching catch, which
     * rethrows it unchecked. Code after a call to this method in the same block never runs.
     */
    void toggle9AndFail() {
        this.mask ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception is kept as the cause, so a stack trace shows both the
            // RuntimeException and the inner Failed exception.
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a distinct Date, so two results compared with == are never the same
     * object, even within one millisecond.
     */
    Date toggle30AndGetDate() {
        this.mask ^= 30;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date toggle75AndGetDate() {
        this.mask ^= 75;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void toggle53AndFail() {
        this.mask ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * toggle75AndGetDate, toggle75AndFail and toggle75AndCreateDate all XOR 75. Calling the Date
     * method and then this one restores the earlier mask even though this call throws.
     */
    void toggle75AndFail() {
        this.mask ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle54AndFail() {
        this.mask ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle46AndFail() {
        this.mask ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle45AndFail() {
        this.mask ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle20AndFail() {
        this.mask ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times; the message reports how the second and third reads each compare
     * with the first, not one measured interval.
     */
    void toggle58AndCheckClock() {
        this.mask ^= 58;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date toggle64AndGetDate() {
        this.mask ^= 64;
        return new Date();
    }

    void toggle83AndFail() {
        this.mask ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle86AndFail() {
        this.mask ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void toggle74AndCheckClock() {
        this.mask ^= 74;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void toggle93AndFail() {
        this.mask ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle14AndFail() {
        this.mask ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void toggle91AndCheckClock() {
        this.mask ^= 91;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same effect as toggle75AndGetDate: XOR by 75, then a new current Date.
     */
    Date toggle75AndCreateDate() {
        this.mask ^= 75;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date toggle81AndGetDate() {
        this.mask ^= 81;
        return new Date();
    }

    Date toggle98AndGetDate() {
        this.mask ^= 98;
        return new Date();
    }

    Date toggle80AndGetDate() {
        this.mask ^= 80;
        return new Date();
    }

    void toggle90AndCheckClock() {
        this.mask ^= 90;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date toggle33AndGetDate() {
        this.mask ^= 33;
        return new Date();
    }

    void toggle50AndFail() {
        this.mask ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date toggle55AndGetDate() {
        this.mask ^= 55;
        return new Date();
    }

    Date toggle60AndGetDate() {
        this.mask ^= 60;
        return new Date();
    }

    Date toggle49AndGetDate() {
        this.mask ^= 49;
        return new Date();
    }

    /**
     * 32 is a single bit, so only bit 5 toggles: mask 23 becomes 55, and a repeat call returns it
     * to 23.
     */
    void toggle32AndSpin() {
        this.mask ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle19AndSpin() {
        this.mask ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle44AndSpin() {
        this.mask ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle95AndSpin() {
        this.mask ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle79AndSpin() {
        this.mask ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle80AndSpin() {
        this.mask ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop counter is local and discarded, so the XOR by 70 is the call's whole effect.
     */
    void toggle70AndSpin() {
        this.mask ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }
}
