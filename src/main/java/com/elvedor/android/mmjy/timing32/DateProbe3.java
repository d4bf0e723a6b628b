/*
 * Repeats the same helper set in a third class with its own private counter: Date getters, methods
 * that always end in a wrapped exception, clock-direction checks and empty ten-step loops. Every
 * instance method XORs a fixed mask into state before its body runs. The static print methods
 * print fixed text and ignore both args and state. Nothing here needs to be called in a particular
 * order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class DateProbe3 {
    /**
     * Example: todayDate (0x46) then stampNow (0x43) leave 0x46 ^ 0x43 = 0x05; throwGlitch and
     * throwDefect share 0x54, so calling both cancels their effect.
     */
    private int state;

    /**
     * Prints the same fixed text as the other static print methods in all three classes; args is
     * never read.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        state ^= 0x46;
        return new Date();
    }

    /**
     * Always throws: the block raises "Failed", the catch wraps it, and the RuntimeException
     * escapes with the state already flipped.
     */
    void throwWrapping() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printReport(String[] args)
    {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * origin is read once; the less-than and equality tests each take a new reading, so a clock
     * tick between them moves the result to the final branch.
     */
    void checkClockSpan()
    {
        state ^= 0x0B;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLog(String[] args)
    {
        System.out.println("Hello");
    }

    Date stampNow() {
        state ^= 0x43;
        return new Date();
    }

    void probeClockSpan()
    {
        state ^= 0x17;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTrace(String[] args)
    {
        System.out.println("Hello");
    }

    void throwFault() {
        state ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwIssue() {
        state ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFlawed() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * getTime() on the result gives milliseconds since the epoch; two Date objects created in the
     * same millisecond are equal under equals().
     */
    Date epochNow() {
        state ^= 0x32;
        return new Date();
    }

    public static void printDebug(String[] args)
    {
        System.out.println("Hello");
    }

    void throwGlitch() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwBreak() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCrash() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFlaw() {
        state ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwDefect() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printAlert(String[] args)
    {
        System.out.println("Hello");
    }

    Date captureDate() {
        state ^= 0x36;
        return new Date();
    }

    void verifyClockSpan()
    {
        state ^= 0x2D;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date epochDate() {
        state ^= 0x08;
        return new Date();
    }

    void throwSnag() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwHiccup() {
        state ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwBug() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void monitorClockSkew()
    {
        state ^= 0x64;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwMishap() {
        state ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * With origin = 7000, reads of 6999, 7000 or 7001 select the first, second or third message
     * respectively, provided the equality read agrees with the one before it.
     */
    void verifyClockSkew()
    {
        state ^= 0x31;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date clockDate() {
        state ^= 0x60;
        return new Date();
    }

    /**
     * The empty loop leaves nothing behind, so the nine loop methods that follow differ from one
     * another only in the mask they flip.
     */
    void spinEcho() {
        state ^= 0x1E;
        for (int i = 0; i < 10; ++i) { }
    }

    void idleEcho() {
        state ^= 0x37;
        for (int i = 0; i < 10; ++i) { }
    }

    void countEcho() {
        state ^= 0x47;
        for (int i = 0; i < 10; ++i) { }
    }

    void pauseEcho() {
        state ^= 0x29;
        for (int i = 0; i < 10; ++i) { }
    }

    void waitEcho() {
        state ^= 0x23;
        for (int i = 0; i < 10; ++i) { }
    }

    void tickEcho() {
        state ^= 0x14;
        for (int i = 0; i < 10; ++i) { }
    }

    void cycleEcho() {
        state ^= 0x4D;
        for (int i = 0; i < 10; ++i) { }
    }

    void repeatEcho() {
        state ^= 0x02;
        for (int i = 0; i < 10; ++i) { }
    }

    void iterateEcho() {
        state ^= 0x28;
        for (int i = 0; i < 10; ++i) { }
    }

}
