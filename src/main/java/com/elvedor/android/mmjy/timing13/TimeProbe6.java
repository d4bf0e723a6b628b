/*
 * Holds instance methods that each do one fixed action and then fold a method-specific constant
 * into the shared mask with XOR. The actions are taking a Date of the current moment, running an
 * empty ten-step loop, comparing clock reads and printing which way time moved, or throwing a
 * wrapped exception. The static greeting methods print one line and never touch mask. No call
 * order is required. Because XOR is commutative and undoes itself, mask after any sequence of
 * calls depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeProbe6 {


    /**
     * Starts at 0 in a new instance and is changed only by XOR with constants, so running the same
     * method twice restores it: from 0, spinIdleKnoll gives 0x12 and a second call gives 0 again.
     */
    private int mask;

    void spinIdleKnoll() {
        // The loop has no body and counts i from 0 to 9, so the object changes only through the
        // XOR after it.
        for (int i = 0; i < 10; i++) {

        }
        mask ^= 0x12;
    }

    Date stampNowBirch() {
        // The Date is built before mask changes, and a new object is returned on every call.
        Date d = new Date();
        mask ^= 0x14;
        return d;
    }

    void raiseWrappedBrook() {
        // The XOR runs before the throw, so the change to mask persists even though the method
        // never returns normally.
        mask ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause; callers find the original, with message Failed, through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so a null or empty array behaves like any other.
     */
    public static void printGreetingCedar(String[] args) {
        System.out.println("Hello");
    }

    Date stampNowDune() {
        Date d = new Date();
        mask ^= 0x22;
        return d;
    }

    void raiseWrappedEmber() {
        mask ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftElm() {
        // Each condition below calls currentTimeMillis again, so t is compared with up to two
        // separate fresh reads. With t = 1000, a read of 1000 skips the first branch; if the clock
        // then ticks to 1001, the equality test also fails and the forward message prints.
        long t = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so only a clock adjustment between the two
        // reads can make this branch run.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Reached on every path, after whichever message printed.
        mask ^= 0x01;
    }

    public static void printGreetingFannel(String[] args) {
        System.out.println("Hello");
    }

    Date stampNowFlint() {
        Date d = new Date();
        mask ^= 0x45;
        return d;
    }

    Date stampNowGrove() {
        Date d = new Date();
        mask ^= 0x46;
        return d;
    }

    void raiseWrappedHeath() {
        mask ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleIvory() {
        for (int i = 0; i < 10; i++) {

        }
        mask ^= 0x51;
    }

    void spinIdleJade() {
        for (int i = 0; i < 10; i++) {

        }
        mask ^= 0x3f;
    }

    void checkClockDriftMoor() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // raiseWrappedEmber XORs the same 0x26, so the two cancel: from 0, one call of each leaves
        // mask at 0.
        mask ^= 0x26;
    }

    void checkClockDriftJade() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        mask ^= 0x39;
    }

    void spinIdleLedge() {
        for (int i = 0; i < 10; i++) {

        }
        mask ^= 0x42;
    }

    void raiseWrappedMoss() {
        mask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedNettle() {
        mask ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNowQuill() {
        Date d = new Date();
        mask ^= 0x52;
        return d;
    }

    void spinIdleOak() {
        for (int i = 0; i < 10; i++) {

        }
        mask ^= 0x02;
    }

    void raiseWrappedPine() {
        mask ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingQuartz(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedSage() {
        mask ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedYew() {
        // raiseWrappedSage uses the same 0x54, so calling both once leaves mask where it was,
        // since 0x54 ^ 0x54 = 0.
        mask ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingMica(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftNook() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        mask ^= 0x4f;
    }

    void checkClockDriftAmber() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        mask ^= 0x45;
    }

    void raiseWrappedFern() {
        mask ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNowUmber() {
        Date d = new Date();
        mask ^= 0x1c;
        return d;
    }

    public static void printGreetingLinden(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftZinc() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        mask ^= 0x64;
    }

    public static void printGreetingOpal(String[] args) {
        System.out.println("Hello");
    }

    Date stampNowWren() {
        Date d = new Date();
        // Example: from mask 0x10, this call gives 0x17; raiseWrappedGale then gives 0x17 ^ 0x3f =
        // 0x28, even though that call ends in an exception.
        mask ^= 0x07;
        return d;
    }

    void raiseWrappedGale() {
        mask ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingAsh(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingWillow(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingHeron(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThorn(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedHaze() {
        mask ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other greeting methods, it returns nothing and has no effect beyond one line on
     * standard output.
     */
    public static void printGreetingJuniper(String[] args) {
        System.out.println("Hello");
    }

}
