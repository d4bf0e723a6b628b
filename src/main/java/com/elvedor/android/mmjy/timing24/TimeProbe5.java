/*
 * Groups small operations that each first flip bits in one shared int with XOR and then act. The
 * actions are returning a fresh Date, comparing successive wall-clock reads and printing one of
 * three messages, throwing a checked Exception wrapped in a RuntimeException, or running an empty
 * ten-step loop. The static greeters are the exception: they only print and never touch the int.
 * That int is the only state the methods share. Since XOR is its own inverse, the order of calls
 * has no effect on its final value; only how many times each constant was applied counts. No
 * method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbe5 {

    /**
     * Starts at 0 and changes only by XOR with a per-method constant; e.g. pickDate then
     * checkClockDirection gives 0x54 ^ 0x10 = 0x44, and a second pickDate then gives 0x10. Methods
     * sharing a constant cancel, as checkClockDirection and verifyClock do with 0x10.
     */
    private int state;

    Date pickDate() {
        // The toggle happens before the Date is built, so it is applied once per call whatever the
        // caller does with the result.
        state ^= 0x54;
        // A new Date holds the current time in milliseconds since the epoch, so each call returns
        // a distinct object.
        return new Date();
    }

    void throwWrapped() {
        // The XOR runs before the throw, so state changes even though every call ends in an
        // exception.
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, since the try block can only throw; the checked Exception is
            // rethrown unchecked, so callers need no throws clause and can recover the original,
            // message "Failed", through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void greetStranger(String[] ss) {
        // ss is never read, so null or an empty array behaves the same; state is not touched.
        System.out.println("Hello");
    }

    void checkClockDirection() {
        state ^= 0x10;
        // This is a wall-clock reading, not a monotonic one, so later reads can be smaller if the
        // system time is set back.
        long currentTimeMillis = System.currentTimeMillis();
        // Each test takes a new reading: this comparison uses a second read, and the else-if below
        // a third, both compared with the first.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Runs only when the third read equals the first; e.g. reads 1000, 1000, 1001 print
            // the forward message instead, because 1001 differs from 1000 even though the second
            // read matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        // Uses 0x33, the same constant as sampleClock, so one call of each leaves state as it was.
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^= 0x13;
        return new Date();
    }

    void failWrapped() {
        state ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwice() {
        state ^= 0x0a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWrapped() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pullDate() {
        state ^= 0x39;
        return new Date();
    }

    public static void greetWorld(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] ss) {
        System.out.println("Hello");
    }

    void verifyClock() {
        // Same three-read comparison as checkClockDirection, with the same 0x10 constant, so
        // calling both returns state to its prior value.
        state ^= 0x10;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] ss) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        // 0x06 is also applied by stopWrapped; the two toggles cancel.
        state ^= 0x06;
        return new Date();
    }

    void compareClock() {
        state ^= 0x1a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x62;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPeople(String[] ss) {
        System.out.println("Hello");
    }

    void rethrowWrapped() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        state ^= 0x44;
        return new Date();
    }

    void tossWrapped() {
        // 0x41 matches probeClock, so a call to each cancels out.
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWrapped() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakWrapped() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopWrapped() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFriend(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] ss) {
        System.out.println("Hello");
    }

    void rejectWrapped() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClock() {
        state ^= 0x38;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndThrow() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        state ^= 0x41;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        state ^= 0x33;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x48;
        return new Date();
    }

    void watchClock() {
        state ^= 0x36;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeStamp() {
        state ^= 0x5d;
        return new Date();
    }

    void idleLoop() {
        state ^= 0x26;
        // The loop body is empty and i is local, so the XOR above is the only lasting effect; the
        // ten iterations do no other work.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

}
