/*
 * Gives each instance an int token that every instance method XORs with a fixed constant before
 * acting. The inject methods always throw a RuntimeException wrapping a checked Exception with the
 * message "Failed", and they do nothing before throwing but toggle the token. The clock checks
 * take wall-clock readings and print one of three lines. The fetch methods return a fresh Date.
 * The spin methods run an empty loop. Nothing reads the token or chains the methods, so they may
 * be called in any order; the static print methods share no state at all.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class FaultInjector3 {
    /**
     * Its value reflects only which methods ran an odd number of times. For example, injectError
     * alone gives 0x08, and adding fetchStamp gives 0x08 ^ 0x0a = 0x02. The unsynchronized `^=`
     * can drop updates when an instance is shared across threads.
     */
    private int token;
    /**
     * The token changes even though the call throws, so a caller that catches the exception cannot
     * rely on the token being unchanged.
     */
    void injectFault() {
        token ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception leave without a throws clause; the original is
            // kept as the cause.
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        token ^= 0x42;
        return new Date();
    }

    Date fetchStamp() {
        token ^= 0x0a;
        return new Date();
    }

    void injectError() {
        // injectError, fetchInstant and spinD all toggle 0x08, so any two of them cancel each
        // other.
        token ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void injectPanic() {
        // injectPanic and checkTimeDrift both use 0x01, so one call of each restores the token.
        token ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes two wall-clock readings; if the second is earlier it reports going back, otherwise a
     * third reading decides between "stood still" and "moving forward".
     */
    void checkTimeDrift() {
        token ^= 0x01;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Comparing with t1 rather than t2 means "stood still" requires all three readings to
            // fall in the same millisecond.
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeJitter() {
        token ^= 0x30;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Ignores args and prints the fixed greeting; it is static, so no token is involved.
     */
    public static void printHiFriend(String[] args) {
        System.out.println("Hello");
    }

    Date fetchMoment() {
        token ^= 0x2a;
        return new Date();
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        token ^= 0x59;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void injectCrash() {
        token ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void injectFailure() {
        token ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThere(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStep() {
        token ^= 0x03;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHeyThere(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSpan() {
        // checkTimeSpan and checkTimeSkew share 0x56, so calling both leaves the token as it was.
        token ^= 0x56;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHeyAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeGap() {
        token ^= 0x0c;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHiThere(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws at once without waiting for anything; only the exception type and the token change
     * are visible.
     */
    void injectTimeout() {
        token ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingsAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws immediately like the other inject methods; it contains no wait or sleep.
     */
    void injectDelay() {
        token ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on its only pass; nothing here repeats the attempt.
     */
    void injectRetry() {
        token ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date at the current time; each call gives a distinct object.
     */
    Date fetchEpoch() {
        token ^= 0x15;
        return new Date();
    }

    void checkTimeWobble() {
        token ^= 0x48;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Toggles 0x5e, the same as spinH, so one call of each cancels.
     */
    void injectCorruption() {
        token ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        token ^= 0x56;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date fetchInstant() {
        token ^= 0x08;
        return new Date();
    }

    void checkTimeMarker() {
        token ^= 0x3f;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void injectLatency() {
        token ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs i from 0 to 9 with an empty body, so no value depends on it.
     */
    void spinA() {
        token ^= 0x32;
        for (int i = 0;i < 10;i++) { }
    }

    void spinB() {
        // Shares 0x61 with injectFault; one spin and one injected fault leave the token unchanged.
        token ^= 0x61;
        for (int i = 0;i < 10;i++) { }
    }

    /**
     * spinC and spinF both toggle 0x3e, so one call of each restores the token.
     */
    void spinC() {
        token ^= 0x3e;
        for (int i = 0;i < 10;i++) { }
    }

    void spinD() {
        token ^= 0x08;
        for (int i = 0;i < 10;i++) { }
    }

    void spinE() {
        token ^= 0x04;
        for (int i = 0;i < 10;i++) { }
    }

    void spinF() {
        token ^= 0x3e;
        for (int i = 0;i < 10;i++) { }
    }

    void spinG() {
        token ^= 0x28;
        for (int i = 0;i < 10;i++) { }
    }

    void spinH() {
        token ^= 0x5e;
        for (int i = 0;i < 10;i++) { }
    }

}
