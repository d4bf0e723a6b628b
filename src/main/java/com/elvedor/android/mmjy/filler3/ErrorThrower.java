/*
 * Holds one private int that instance methods change by XOR with a fixed mask before doing their
 * one job: throwing a RuntimeException, returning a new Date, printing a clock comparison, or
 * running an empty loop. Most methods here do not throw; only those that build an Exception do.
 * Static "Hello" printers sit alongside and never read or change state. The methods are
 * independent and can be called in any order, with state the only data they share.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ErrorThrower {
    /**
     * Starts at 0 and is only XORed. explode and verifyClock both use 0x62, so from 0, explode
     * gives 0x62 (and throws) and a later verifyClock gives 0 again. fault then raise gives 0x3f ^
     * 0x10 = 0x2f.
     */
    private int state;

    /**
     * Always throws. The flip to state lands first and persists, then the local checked Exception
     * "Failed" becomes the cause of the thrown RuntimeException. Callers need no throws clause but
     * must catch RuntimeException to continue.
     */
    void fault() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raise() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies its mask, then returns a newly allocated Date for the current millisecond; repeated
     * calls never return the same object.
     */
    Date stampAgain() {
        state ^= 0x54;
        return new Date();
    }

    Date readStamp() {
        state ^= 0x5a;
        return new Date();
    }

    void signalError() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; args is never read, and the only effect is one line
     * on standard output.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times, and each comparison uses a fresh read against the single
     * baseline. With before = 5000, a read of 4999 after the system clock is set back prints the
     * time-travel line. Reads of 5000 and then 5000 print the stood-still line. Reads of 5000 then
     * 5001 print the forward line.
     */
    void checkTime() {
        state ^= 0x1d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void explode() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        state ^= 0x62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        state ^= 0x09;
        return new Date();
    }

    void examineClock() {
        state ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other throwing methods here, it leaves state flipped by its mask even though it
     * exits by exception. A caller that catches and retries sees state toggle 0x04, then 0, on
     * successive attempts.
     */
    void breakRun() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panic() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClock() {
        state ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void collapse() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleStamp() {
        state ^= 0x28;
        return new Date();
    }

    void overflow() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void gaugeClock() {
        state ^= 0x46;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void bail() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void cheerAll(String[] args) {
        System.out.println("Hello");
    }

    Date snapStamp() {
        state ^= 0x1a;
        return new Date();
    }

    void recheckClock() {
        state ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void nod(String[] args) {
        System.out.println("Hello");
    }

    public static void beckon(String[] args) {
        System.out.println("Hello");
    }

    public static void signal(String[] args) {
        System.out.println("Hello");
    }

    Date recordStamp() {
        state ^= 0x0d;
        return new Date();
    }

    /**
     * The loop has no body and its counter is local, so after the XOR nothing observable happens;
     * the loop methods below work the same way with different masks.
     */
    void pauseLonger() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) { }
    }

    void rest() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }

    void linger() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) { }
    }

    void dwell() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) { }
    }

    void waitAwhile() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) { }
    }

    void lull() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }

    void settle() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) { }
    }

    void lingerLonger() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Calling it twice in a row cancels out, since 0x45 ^ 0x45 is 0.
     */
    void tarry() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) { }
    }
}
