/*
 * Offers the same kinds of members as ClockWatcher: clock comparisons that print one of three
 * lines, Date factories, methods that always throw a wrapped exception, static printers and empty
 * loops. Each instance method XORs its own constant into mixValue before doing its work, so
 * mixValue depends only on how many times each method ran, counted modulo two. Nothing else ties
 * the methods together, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Int field default 0. dateCapture and spinSix both use 0x3, and raiseAbort and spinOne both
     * use 0x11, so each pair cancels: from 0, raiseAbort gives 0x11 and spinOne returns it to 0,
     * even though raiseAbort threw.
     */
    private int mixValue;

    void checkClock() {
        mixValue ^= 0x56;
        // The two comparisons each take a new reading, so for startTime 500, later readings of 500
        // and 500 print Time stood still, while 501 and 501 print the forward message.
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
     * Static and stateless: the array is ignored, so null is accepted.
     */
    public static void sayHello(String[] toWhom) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Any field value is valid here; int XOR cannot overflow, it only flips bits.
        mixValue ^= 0x3d;
        Date now = new Date();
        return now;
    }

    Date readDate() {
        mixValue ^= 0xe;
        Date now = new Date();
        return now;
    }

    Date nowDate() {
        mixValue ^= 0x1;
        Date now = new Date();
        return now;
    }

    public static void sayHelloAgain(String[] toWhom) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        // The XOR is applied first and kept when the RuntimeException leaves the method.
        mixValue ^= 0x43;
        try {
            // Wrapping the checked Exception lets this method throw without declaring it, and the
            // cause keeps the message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timestampNow() {
        mixValue ^= 0x57;
        Date chrono = new Date();
        return chrono;
    }

    Date dateSample() {
        mixValue ^= 0x17;
        Date chrono = new Date();
        return chrono;
    }

    void checkClockAgain() {
        // After checkClock from 0, mixValue is 0x56, and this XOR with 0x34 makes it 0x62.
        mixValue ^= 0x34;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwice(String[] toWhom) {
        System.out.println("Hello");
    }

    void raiseError() {
        mixValue ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloThird(String[] toWhom) {
        System.out.println("Hello");
    }

    void raiseException() {
        mixValue ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        // Returns a new Date on each call, so two calls within one millisecond give equal but
        // separate objects.
        mixValue ^= 0x52;
        Date now = new Date();
        return now;
    }

    Date dateCapture() {
        mixValue ^= 0x3;
        Date chrono = new Date();
        return chrono;
    }

    public static void sayHelloFinal(String[] toWhom) {
        System.out.println("Hello");
    }

    public static void sayHelloLast(String[] toWhom) {
        System.out.println("Hello");
    }

    void checkClockTwice() {
        mixValue ^= 0x63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        mixValue ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloOnce(String[] toWhom) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        mixValue ^= 0x29;
        Date chrono = new Date();
        return chrono;
    }

    Date snapshotNow() {
        mixValue ^= 0x2;
        Date chrono = new Date();
        return chrono;
    }

    public static void sayHelloFourth(String[] toWhom) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] toWhom) {
        System.out.println("Hello");
    }

    Date dateLatest() {
        // 0x61 and checkClockTwice's 0x63 differ only in bit 1, so the two together flip just
        // 0x02, the same change snapshotNow makes alone.
        mixValue ^= 0x61;
        Date chrono = new Date();
        return chrono;
    }

    void raiseAbort() {
        mixValue ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloSixth(String[] toWhom) {
        System.out.println("Hello");
    }

    Date dateRead() {
        mixValue ^= 0x48;
        Date chrono = new Date();
        return chrono;
    }

    void checkClockThrice() {
        mixValue ^= 0x2b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeventh(String[] toWhom) {
        System.out.println("Hello");
    }

    void raiseCrash() {
        mixValue ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinOne() {
        mixValue ^= 0x11;
        // The empty loop body means the ten passes do nothing; only the XOR lasts.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        mixValue ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        mixValue ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        mixValue ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        mixValue ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSix() {
        mixValue ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        mixValue ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEight() {
        // 0x04 here and 0x4d in spinSeven together flip 0x49.
        mixValue ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }
}
