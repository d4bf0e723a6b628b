/*
 * A plain class with no Android types, made of small methods that share one private int, state,
 * into which each instance method XORs its own constant. After that flip, a method does one of
 * four things: return a new Date for the current moment, count a local from 0 to 10, compare later
 * clock readings against an earlier one to pick one of three printed lines, or throw a
 * RuntimeException wrapping a checked Exception. The static methods print Hello and ignore their
 * argument. The methods work alone, without calling each other, so the order of calls does not
 * matter apart from the combined XOR value.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class DateTimeChecker2 {
    // Toggled by the filler methods below; never read.
    private int state;

    /**
     * state is per instance. On a new object one call leaves it at 0 ^ 2 = 2, and a second call
     * brings it back to 0.
     */
    Date fetchDate() {
        state ^= 2;
        return new Date();
    }

    Date createDate() {
        state ^= 0x54;
        return new Date();
    }

    Date readDate() {
        state ^= 0x2e;
        return new Date();
    }

    Date captureDate() {
        state ^= 0x1f;
        return new Date();
    }

    /**
     * The array parameter is never read, so passing null does not change the output.
     */
    static public void showHello(String[] n) {
        System.out.println("Hello");
    }

    public static void greetHello(String[] x) {
        System.out.println("Hello");
    }

    void waitTick() {
        state ^= 0x24;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    Date pickDate() {
        state ^= 0x58;
        return new Date();
    }

    /**
     * The Exception thrown inside try is always caught by its own catch, so every call ends with
     * an unchecked RuntimeException whose cause carries the message Failed.
     */
    void raiseFailure() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        state ^= 0x23;
        return new Date();
    }

    /**
     * i holds the first reading. Each branch test then reads the clock anew, so the value compared
     * against i can differ from one test to the next.
     */
    void compareClock() {
        state ^= 0x29;
        long i = System.currentTimeMillis();
        if (System.currentTimeMillis() < i) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == i) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitTenTimes() {
        state ^= 0x36;
        int n7 = 0;
        while (n7 < 10) {
            n7++;
        }
    }

    static public void sayHello(String[] n) {
        System.out.println("Hello");
    }

    public static void printHello(String[] x) {
        System.out.println("Hello");
    }

    /**
     * Ten increments of a local that is dropped on return; only the 0x13 state flip remains.
     */
    void loopTenTimes() {
        state ^= 0x13;
        int count4 = 0;
        while (count4 < 10) {
            count4++;
        }
    }

    void inspectClock() {
        state ^= 0x49;
        long earlierTime6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierTime6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlierTime6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        state ^= 0xb;
        return new Date();
    }

    Date issueDate() {
        state ^= 0x26;
        return new Date();
    }

    void reviewClock() {
        state ^= 0x49;
        long initialTimeStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTimeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate() {
        state ^= 0x53;
        return new Date();
    }

    Date issueStamp() {
        state ^= 0x4b;
        return new Date();
    }

    void testClock() {
        state ^= 0x45;
        long startTime2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] x) {
        System.out.println("Hello");
    }

    void spinTenTimes() {
        state ^= 0x49;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void pauseTenTimes() {
        state ^= 0x22;
        int h5 = 0;
        while (h5 < 10) {
            h5++;
        }
    }

    /**
     * Like every Date method here, it returns a separate Date whose getTime() equals the clock
     * reading taken when it was built.
     */
    Date snapshotDate() {
        state ^= 0x21;
        return new Date();
    }

    /**
     * Wrapping the checked Exception in a RuntimeException keeps the signature free of a throws
     * clause; callers catch RuntimeException and use getCause().
     */
    void throwError() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        state ^= 0x18;
        long startTime0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] x) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stallTenTimes() {
        state ^= 0x3b;
        int x1 = 0;
        while (x1 < 10) {
            x1++;
        }
    }

    void idleTenTimes() {
        state ^= 0x62;
        int num = 0;
        while (num < 10) {
            num++;
        }
    }

    public static void echoHello(String[] x) {
        System.out.println("Hello");
    }

    void restTenTimes() {
        state ^= 0x5e;
        int i9 = 0;
        while (i9 < 10) {
            i9++;
        }
    }

    static public void greet(String[] n) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The less-than branch can run only if the wall clock moved back after startTimeMillis4 was
     * read, because later readings are otherwise never smaller.
     */
    void verifyClock() {
        state ^= 0x58;
        long startTimeMillis4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x2c here and 0x54 in createDate differ, so calling both from 0 leaves 0x2c ^ 0x54 = 0x78.
     */
    Date buildDate() {
        state ^= 0x2c;
        return new Date();
    }

    void countToTen() {
        state ^= 0x28;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * A new instance on each call, so two results compare equal only if both were built in the
     * same millisecond.
     */
    Date recordDate() {
        state ^= 0x57;
        return new Date();
    }
}
