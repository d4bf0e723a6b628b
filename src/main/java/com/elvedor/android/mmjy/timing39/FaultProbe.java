/*
 * Instance methods each XOR a fixed constant into the private mixer field and then do one fixed
 * action. Most throw a checked Exception and at once rethrow it wrapped in a RuntimeException; the
 * rest return a new Date, compare successive clock readings and print the outcome, or run an empty
 * ten-step loop. The static print methods ignore args and print "Hello". Because XOR undoes
 * itself, the value of mixer after any call sequence depends only on which methods ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

/**
 * Fault 探测
 */
public class FaultProbe {

    /**
     * Per instance, starting at 0; for example raiseFault then triggerFault gives 0x5c, then 0x5c
     * ^ 0x25 = 0x79.
     */
    private int mixer;

    /**
     * start is read once and each condition reads the clock again, so three readings decide which
     * message prints.
     */
    void checkTimeSkew() {
        mixer ^= 0x3b;
        long start = System.currentTimeMillis();
        // Only a backward clock adjustment between readings makes this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the throw, so it stays applied even though the caller gets a
     * RuntimeException whose cause is the inner Exception with message "Failed".
     */
    void raiseFault() {
        mixer ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x3b is also the constant in checkTimeSkew, so calling both leaves mixer as it was.
     */
    Date createStamp() {
        mixer ^= 0x3b;
        return new Date();
    }

    void triggerFault() {
        mixer ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printFooter(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Wrapping turns the checked Exception into an unchecked one, so no throws clause is needed;
     * the method never returns normally.
     */
    void throwFault() {
        mixer ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printBanner(String[] args) {
        System.out.println("Hello");

    }

    /**
     * createMoment and createTicket both XOR 0x03: calling one after the other restores mixer,
     * though each still returns its own new Date.
     */
    Date createMoment() {
        mixer ^= 0x03;
        return new Date();
    }

    void forceFault() {
        mixer ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        mixer ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printSalutation(String[] args) {
        System.out.println("Hello");

    }

    Date createInstant() {
        mixer ^= 0x39;
        return new Date();
    }

    void provokeFault() {
        mixer ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * args is never read; null or empty input prints the same line.
     */
    public static void printTitle(String[] args) {
        System.out.println("Hello");

    }

    Date createTicket() {
        mixer ^= 0x03;
        return new Date();
    }

    void breakFault() {
        mixer ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFault() {
        mixer ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void chainFault() {
        mixer ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x54 is shared with stallCycle, so those two calls cancel on mixer.
     */
    void escalateFault() {
        mixer ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFault() {
        mixer ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printIntro(String[] args) {
        System.out.println("Hello");

    }

    void buildFault() {
        mixer ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHeader(String[] args) {
        System.out.println("Hello");

    }

    void bubbleFault() {
        mixer ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createSnapshot() {
        mixer ^= 0x60;
        return new Date();
    }

    void tripFault() {
        mixer ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printNotice(String[] args) {
        System.out.println("Hello");

    }

    void nestFault() {
        mixer ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The last branch can run even when the second reading equalled start, because the "==" test
     * takes a fresh, later reading.
     */
    void checkClockSpan() {
        mixer ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockGap() {
        mixer ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void cascadeFault() {
        mixer ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty body and a local counter: after ten iterations the only lasting change is the XOR on
     * mixer.
     */
    void pauseRound() {
        mixer ^= 0x11;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        mixer ^= 0x4a;
        for (int i = 0; i < 10; i++) ;
    }

    void waitLoop() {
        mixer ^= 0x2c;
        for (int i = 0; i < 10; i++) ;
    }

    void spinFor() {
        mixer ^= 0x36;
        for (int i = 0; i < 10; i++) ;
    }

    void delayLoop() {
        mixer ^= 0x52;
        for (int i = 0; i < 10; i++) ;
    }

    void idleSpin() {
        // 0x0a is used only by idleSpin in this class, so its bit change is undone only by calling
        // idleSpin again.
        mixer ^= 0x0a;
        for (int i = 0; i < 10; i++) ;
    }

    void waitCycle() {
        mixer ^= 0x27;
        for (int i = 0; i < 10; i++) ;
    }

    void burnCycles() {
        mixer ^= 0x0e;
        for (int i = 0; i < 10; i++) ;
    }

    void stallCycle() {
        mixer ^= 0x54;
        for (int i = 0; i < 10; i++) ;
    }
}
