/*
 * Keeps one private int that each instance method first toggles by XOR with a small constant, then
 * performs one fixed task. The tasks are comparing successive wall-clock readings and printing the
 * outcome, returning a newly made Date, throwing an unchecked exception that wraps a checked one,
 * or running an empty ten-step loop. Static methods print a greeting and never touch the field.
 * Several methods share a constant, so an even number of calls among them leaves the field
 * unchanged and an odd number leaves one toggle. The order of calls never affects the result.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class GreetingProbe {
    /**
     * Starts at 0 and is changed only by XOR with constants below 0x80, so it always lies in
     * 0..127. ^= reads then writes, so concurrent callers need outside locking for every toggle to
     * count.
     */
    private int scrambleKey;

    /**
     * Static and never reads its argument, so a null array is accepted and the output is always
     * the same line.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Chooses one of three messages from up to three clock reads: ts1, a second read for the
     * "before" test, and a third read for the equality test.
     */
    void checkClockOrder() {
        scrambleKey ^= 0x37;
        long ts1 = System.currentTimeMillis();
        // Only possible if the system wall clock is moved back between the first two reads.
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            // Printed when the third read still equals ts1, meaning both calls fell in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // Covers a third read later than ts1, including the case where the second read had
            // equalled it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The 0x37 left by checkClockOrder becomes 0x37 ^ 0x09 = 0x3e here. Each call returns a
     * distinct Date for the moment of the call.
     */
    Date currentDate() {
        scrambleKey ^= 9;
        return new Date();
    }

    public static void printHelloAgain(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 0x18 is shared with currentDateThird and currentDateFourth. Three toggles of one constant
     * leave one in effect, so from 0 the three calls leave 0x18.
     */
    void checkClockOrderAgain() {
        scrambleKey ^= 0x18;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThird(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockOrderThird() {
        scrambleKey ^= 0x47;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFourth(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Always throws. From 0, this call followed by throwWrappedFailureAgain leaves 0x19 ^ 0x17 =
     * 0x0e, even though neither returns normally.
     */
    void throwWrappedFailure() {
        scrambleKey ^= 0x19;
        try {
            // The checked Exception is caught at once and rethrown wrapped. Callers see a
            // RuntimeException whose cause carries the message "Failed", and no throws clause is
            // required.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderFourth() {
        scrambleKey ^= 0x63;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSecond() {
        scrambleKey ^= 0x1f;
        return new Date();
    }

    void checkClockOrderFifth() {
        scrambleKey ^= 0x3d;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderSixth() {
        scrambleKey ^= 0x54;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFifth(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrappedFailureAgain() {
        scrambleKey ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        scrambleKey ^= 0x18;
        return new Date();
    }

    public static void printHelloSixth(String[] ss) { System.out.println("Hello"); }

    public static void printHelloSeventh(String[] ss) { System.out.println("Hello"); }

    void throwWrappedFailureThird() {
        scrambleKey ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFourth() {
        scrambleKey ^= 0x18;
        return new Date();
    }

    Date currentDateFifth() {
        scrambleKey ^= 0x34;
        return new Date();
    }

    public static void printHelloEighth(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateSixth() {
        scrambleKey ^= 0x35;
        return new Date();
    }

    void throwWrappedFourth() {
        scrambleKey ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTenth(String[] ss) { System.out.println("Hello"); }

    void checkClockOrderSeventh() {
        scrambleKey ^= 2;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x47 is also checkClockOrderThird's constant, so one call of each cancels their effect on
     * the field.
     */
    void throwWrappedFifth() {
        scrambleKey ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderEighth() {
        scrambleKey ^= 0x37;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderNinth() {
        scrambleKey ^= 0x2e;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x54 matches checkClockOrderSixth, so the two calls together restore the field's earlier
     * value.
     */
    Date currentDateSeventh() {
        scrambleKey ^= 0x54;
        return new Date();
    }

    void checkClockOrderTenth() {
        scrambleKey ^= 0x52;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty body runs ten passes, i from 0 to 9, and stops at 10. The XOR is the only lasting
     * effect.
     */
    void spinEmptyLoop() {
        scrambleKey ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopAgain() {
        scrambleKey ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopThird() {
        scrambleKey ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopFourth() {
        scrambleKey ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopFifth() {
        scrambleKey ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopSixth() {
        scrambleKey ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopSeventh() {
        scrambleKey ^= 0x5c;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * This is the third use of 0x37, after checkClockOrder and checkClockOrderEighth. With one
     * call of each, the field ends 0x37 away from where it started, e.g. 0 becomes 0x37.
     */
    void spinEmptyLoopEighth() {
        scrambleKey ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }
}
