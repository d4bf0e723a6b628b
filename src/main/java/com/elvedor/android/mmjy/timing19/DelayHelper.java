/*
 * Offers four kinds of mask-flipping instance methods, weighted toward clock comparison. Most XOR
 * the instance's int and then take three readings of System.currentTimeMillis to print whether
 * time went back, stood still or moved on. The rest return a new Date, always throw a
 * RuntimeException wrapping a plain Exception, or run an empty loop. Static methods print Hello.
 * No method here sleeps or waits, so no call pauses the thread.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DelayHelper {

    /**
     * Defaults to 0 and changes only through ^= with constants under 100. For example,
     * toggle56AndFail then toggle47AndGetDate gives 56 ^ 47 = 23.
     */
    private int mask;

    /**
     * Throws on every call, after the XOR; callers that must continue need a try/catch on
     * RuntimeException.
     */
    void toggle56AndFail() {
        this.mask ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date toggle47AndGetDate() {
        this.mask ^= 47;
        return new Date();
    }

    /**
     * Every branch prints through println to System.out, so each call emits exactly one line.
     */
    void toggle92AndCheckClock() {
        this.mask ^= 92;
        long timeBegin = System.currentTimeMillis();
        // A fresh read compared with timeBegin; true only if the system wall clock moved backwards
        // between the two reads.
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever neither earlier test held, including a third read below timeBegin,
            // so this message alone does not show the clock advanced.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void toggle69AndFail() {
        this.mask ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle77AndCheckClock() {
        this.mask ^= 77;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void toggle78AndFail() {
        this.mask ^= 78;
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

    void toggle73AndCheckClock() {
        this.mask ^= 73;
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
     * Date is mutable; each call returns its own object, so a caller's setTime on one result
     * leaves later results untouched.
     */
    Date toggle93AndGetDate() {
        this.mask ^= 93;
        return new Date();
    }

    /**
     * 10 is 1010 in binary, toggling bits 1 and 3: mask 0 goes to 10, then back to 0 on the next
     * call.
     */
    void toggle10AndCheckClock() {
        this.mask ^= 10;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date toggle97AndGetDate() {
        this.mask ^= 97;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date toggle9AndGetDate() {
        this.mask ^= 9;
        return new Date();
    }

    void toggle94AndFail() {
        this.mask ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * toggle78AndFail also XORs 78, so one call of each cancels out, though that call still
     * throws.
     */
    void toggle78AndCheckClock() {
        this.mask ^= 78;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void toggle53AndCheckClock() {
        this.mask ^= 53;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date toggle75AndGetDate() {
        this.mask ^= 75;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void toggle62AndCheckClock() {
        this.mask ^= 62;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void toggle84AndCheckClock() {
        this.mask ^= 84;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void toggle50AndCheckClock() {
        this.mask ^= 50;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void toggle32AndFail() {
        this.mask ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 60 with toggle60AndFail: mask 0 → 60 here → 0 after the failing call, whose exception
     * does not undo its own XOR.
     */
    void toggle60AndCheckClock() {
        this.mask ^= 60;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void toggle89AndCheckClock() {
        this.mask ^= 89;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void toggle24AndFail() {
        this.mask ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date toggle87AndGetDate() {
        this.mask ^= 87;
        return new Date();
    }

    void toggle48AndFail() {
        this.mask ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void toggle54AndFail() {
        this.mask ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle37AndFail() {
        this.mask ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 98 ^ 97 (from toggle97AndGetDate) = 3, so those two calls together flip only the low two
     * bits.
     */
    void toggle98AndFail() {
        this.mask ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void toggle39AndCheckClock() {
        this.mask ^= 39;
        long timeBegin = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBegin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBegin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void toggle60AndFail() {
        this.mask ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop bound is fixed at 10 and the body is empty, so nothing depends on input; only the
     * XOR by 62 persists.
     */
    void toggle62AndSpin() {
        this.mask ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle35AndSpin() {
        this.mask ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle27AndSpin() {
        this.mask ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void toggle63AndSpin() {
        this.mask ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 66 is 1000010 in binary, flipping bits 1 and 6: mask 23 becomes 85.
     */
    void toggle66AndSpin() {
        this.mask ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }
}
