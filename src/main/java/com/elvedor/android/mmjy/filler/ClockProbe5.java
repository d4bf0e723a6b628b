/*
 * Each method here does one self-contained thing: it compares successive wall-clock readings and
 * prints which way time moved, returns a new Date for the current moment, throws a wrapped
 * exception, runs an empty counting loop, or prints a greeting. Every instance method first XORs
 * its own fixed constant into the private state field, which is the only state they share. The
 * static greeting methods never touch it. No method calls another, and no call order is needed,
 * because XOR updates commute.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe5 {
    /**
     * This field starts at 0 as an int default and changes only by XOR with per-method constants.
     * Any sequence of calls therefore ends at the same value whatever the order, and a repeated
     * call cancels itself: 0 ^ 0x14 = 0x14, then 0x14 ^ 0x14 = 0.
     */
    private int state;

    /**
     * The printed branch depends only on the system clock, never on state. The method returns
     * nothing.
     */
    void checkClockDrift() {
        state ^= 0x14;
        long before = System.currentTimeMillis();
            // Each condition calls System.currentTimeMillis() afresh, so the less-than test and
            // the equality test compare before against two different later moments. This
            // wall-clock reading drops below before only if the system clock is set back.
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            // This runs whenever the second later reading differs from before. For example, before
            // = 1000 with later readings 1000 and then 1001 prints this line.
            System.out.println("Ok, time still moving forward");
         }
        }

    /**
     * Being static, this method cannot reach state. It never reads args, so null is accepted, and
     * its only effect is printing Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAgain() {
        state ^= 0x3b;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    /**
     * The 0xa toggle happens before the throw, so it persists even though the method never returns
     * normally. spinIdleFour uses the same constant, so calling both leaves state unchanged.
     */
    void raiseFailure() {
        state ^= 0xa;
        try {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // RuntimeException, so no throws clause is needed. Callers receive a RuntimeException
            // whose getCause() carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwo() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureThree() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        state ^= 0x1f;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built from the current millisecond time on each call. Callers therefore never
     * share a returned object.
     */
    Date dateStamp() {
        state ^= 0x25;
        Date now = new Date();
        return now;
    }

    void checkClockSix() {
        state ^= 0x36;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    void checkClockSeven() {
        state ^= 0x3f;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    void checkClockEight() {
        state ^= 0x2b;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    Date newDate() {
        state ^= 0x4a;
        Date generated = new Date();
        return generated;
    }

    /**
     * Nothing is kept between calls despite the local name: every call builds and returns a new
     * Date.
     */
    Date freshDate() {
        state ^= 0x44;
        Date cached = new Date();
        return cached;
    }

    void checkClockNine() {
        state ^= 0x2d;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFour() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTen() {
        // This toggles only the two lowest bits, so 0x14 becomes 0x17 and a second call restores
        // 0x14.
        state ^= 3;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    Date timestampNow() {
        state ^= 0x49;
        Date timestamp = new Date();
        return timestamp;
    }

    Date dateValue() {
        // The constant matches checkClockDrift, so one call to each leaves state where it started.
        state ^= 0x14;
        Date value = new Date();
        return value;
    }

    Date dateOfNow() {
        state ^= 0x40;
        Date nowDate = new Date();
        return nowDate;
    }

    void raiseFailureFive() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 0x46;
        Date snapshot = new Date();
        return snapshot;
    }

    void checkClockEleven() {
        state ^= 0x5d;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        state ^= 0x27;
        Date stamp = new Date();
        return stamp;
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwelve() {
        // 0x49 is also timestampNow's constant, so calling both cancels out.
        state ^= 0x49;
        long before = System.currentTimeMillis();
            if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureSix() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state ^= 0xe;
        Date instant = new Date();
        return instant;
    }

    Date currentInstantTwo() {
        state ^= 0x43;
        Date instant = new Date();
        return instant;
    }

    /**
     * The loop body is empty and i does not outlive it, so the 0x1e toggle is the only lasting
     * effect.
     */
    void spinIdle() {
        state ^= 0x1e;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleTwo() {
        state ^= 0x5c;
		for (int i = 0; i < 10; i++) { }
    }

    /**
     * This constant differs from spinIdle's only in bit 1, so calling both flips just that bit:
     * 0x1e ^ 0x1c = 0x02.
     */
    void spinIdleThree() {
        state ^= 0x1c;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleFour() {
        state ^= 0xa;
		for (int i = 0; i < 10; i++) { }
    }

}
