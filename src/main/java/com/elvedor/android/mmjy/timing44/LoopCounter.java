/*
 * Holds one private int, state, which each instance method flips with a fixed XOR mask before
 * doing its fixed work. That work is handing back a new Date, checking three clock readings and
 * printing a verdict, throwing a RuntimeException that wraps a checked Exception, or stepping
 * through an empty ten-pass loop. The static print methods ignore both their argument and state.
 * Nothing here calls anything else, so callers may use the methods in any order. Only the running
 * XOR of the masks applied so far decides state.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class LoopCounter {
    // Toggled by every instance method; never read.
    private int state;

    Date issueDate() {
        state ^= 0x5d;
        return new Date();
    }

    Date reserveDate() {
        state ^= 0xc;
        return new Date();
    }

    /**
     * Always throws; the caught Exception becomes the cause of the RuntimeException, so a printed
     * stack trace shows both, with the inner one listed under Caused by.
     */
    void failDeep() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x36 is also used by checkTimeFix and spinWatch, so any two of these three calls
     * together leave state unchanged.
     */
    Date pickDate() {
        state ^= 0x36;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        state ^= 3;
        return new Date();
    }

    /**
     * With readings 2000 and then 1999, the first test passes, which only a backwards clock step
     * can cause. With 2000, 2000, 2000 the middle message prints. A later third reading, such as
     * 2000, 2000, 2001, prints the forward message.
     */
    void checkTimeFix() {
        state ^= 0x36;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void failRaise() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date placeDate() {
        state ^= 0x49;
        return new Date();
    }

    void failSignal() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloMore(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloExtra(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeTrend() {
        state ^= 0x13;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloLast(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 7 flips the three lowest bits. spinLap and spinPulse use the same mask, so state 0
     * becomes 7 after one of them and returns to 0 after a second.
     */
    void failStack() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTrace() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDelta() {
        state ^= 5;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 4 flips bit 2 only; the returned Date does not depend on state.
     */
    Date stampOut() {
        state ^= 4;
        return new Date();
    }

    void failReport() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dueDate() {
        state ^= 0xf;
        return new Date();
    }

    Date openDate() {
        state ^= 0x20;
        return new Date();
    }

    public static void printHelloTail(String[] args) {
        System.out.println("Hello");
    }

    Date closeDate() {
        state ^= 0x10;
        return new Date();
    }

    void checkTimeHint() {
        state ^= 0x45;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failBubble() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeNudge() {
        state ^= 0x3d;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lockDate() {
        state ^= 0xe;
        return new Date();
    }

    Date expireDate() {
        state ^= 0x57;
        return new Date();
    }

    /**
     * Mask 0x40 toggles bit 6 alone; the printed line depends only on the clock readings, not on
     * state.
     */
    void checkTimeCycle() {
        state ^= 0x40;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEnd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other print methods it leaves args unused, so passing null still prints Hello.
     */
    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop variable exists only inside the loop, so after ten passes only the XOR with 0x22
     * remains.
     */
    void spinFold() {
        state ^= 0x22;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinTurnOver() {
        state ^= 0x16;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinSweep() {
        state ^= 0x5e;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinRest() {
        state ^= 0x27;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinLap() {
        state ^= 7;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinWatch() {
        state ^= 0x36;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Third user of mask 7, with failStack and spinLap; calling all three flips state by 7 in
     * total, since 7 ^ 7 ^ 7 = 7.
     */
    void spinPulse() {
        state ^= 7;
        for(int i = 0; i < 10; ++i) {
        }
    }
}
