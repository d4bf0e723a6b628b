/*
 * A plain class with no Android dependencies, holding one int field. Each instance method XORs
 * that field with its own constant and then does one fixed action: returns a new Date, prints
 * which way successive clock reads compared, throws a RuntimeException wrapping a checked
 * Exception, or counts a local to ten. The static methods ignore both the field and their args and
 * print "Hello". Methods don't call one another, so calls can come in any order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeHelper {
    /**
     * Held per instance, and XOR makes every change reversible. For example, starting from 0,
     * signalFailure gives 0x42 and a second signalFailure returns it to 0.
     */
    private int state;

    /**
     * Throws on every call. The checked Exception is caught at once and rethrown unchecked,
     * keeping the original, with message "Failed", as the cause.
     */
    void signalFailure() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each comparison makes a fresh currentTimeMillis read. If mark is 500 and the next reads are
     * 500 and then 501, neither of the first two tests holds and the forward message prints.
     */
    void inspectClock() {
        state ^= 0x53;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date on every call, never a shared instance, so a caller changing it
     * affects no other caller.
     */
    Date dateNow() {
        Date obj = new Date();
        state ^= 0x17;
        return obj;
    }

    Date dateLatest() {
        Date obj = new Date();
        state ^= 0x37;
        return obj;
    }

    void rethrowFailure() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date currentDate() {
        Date obj = new Date();
        state ^= 0x57;
        return obj;
    }

    Date readDate() {
        Date obj = new Date();
        state ^= 0x2b;
        return obj;
    }

    /**
     * Mask 0x60 is shared with stampDate and pause, so fetchDate then stampDate gives 0 ^ 0x60 ^
     * 0x60 = 0.
     */
    Date fetchDate() {
        Date obj = new Date();
        state ^= 0x60;
        return obj;
    }

    void tickClock() {
        state ^= 0x21;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        state ^= 0xa;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tockClock() {
        state ^= 0x2f;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void clockDrift() {
        state ^= 0x4f;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static like sayHello, salute and the others. args may be null or empty, because it is never
     * touched.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        Date obj = new Date();
        state ^= 0x60;
        return obj;
    }

    void testClock() {
        state ^= 0x12;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        state ^= 0x2f;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        state ^= 0x1a;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHowdy(String[] args) { System.out.println("Hello"); }

    Date snapshotDate() {
        Date obj = new Date();
        state ^= 0x55;
        return obj;
    }

    void abortFailure() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSnapshot() {
        Date obj = new Date();
        state ^= 0x41;
        return obj;
    }

    /**
     * Mask 0x13 is also used by dateStamp and delay. Because failFast throws after its XOR, a
     * caller that catches the exception still sees the flipped bits.
     */
    void failFast() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateStamp() {
        Date obj = new Date();
        state ^= 0x13;
        return obj;
    }

    Date dateValue() {
        Date obj = new Date();
        state ^= 0x5a;
        return obj;
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void failNow() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ten increments of a local counter with no result, so only the XOR with 0x2b outlives the
     * call. readDate uses the same 0x2b, so the two cancel.
     */
    void rest() {
        state ^= 0x2b;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void pause() {
        state ^= 0x60;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void delay() {
        state ^= 0x13;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void hold() {
        state ^= 0x5f;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * 0x41 matches dateSnapshot, so calling both restores state.
     */
    void linger() {
        state ^= 0x41;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void doze() {
        state ^= 0x5c;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void stall() {
        state ^= 0x1f;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void idle() {
        state ^= 0x3b;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * 0x34 flips bits 2, 4 and 5. For example, 0x3b left by idle becomes 0x3b ^ 0x34 = 0x0f.
     */
    void settle() {
        state ^= 0x34;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}
