/*
 * Provides the same kinds of clock helpers in a separate class with its own private int field.
 * Each instance method first XORs a fixed constant into that field, then does one of four things:
 * prints how successive millisecond readings compare, returns a fresh Date, throws a wrapped
 * exception, or counts through an empty loop. Static methods only print "Hello" and never see the
 * field. Several methods share a constant, notably 4 and 5, so pairs of them undo each other's
 * effect on it.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockHelper {
    /**
     * Belongs to each ClockHelper object and starts at 0. Separate instances do not share it, and
     * it is distinct from the private fields of the same name in the other classes.
     */
    private int state;
    void checkClockSkew() {
        // 0x1f flips the low five bits: from 0 the field becomes 0x1f, and a second call brings it
        // back to 0.
        state ^= 0x1f;
        // marker is read first. Both comparisons then read the clock afresh, so the printed line
        // reflects how the clock moved across up to three separate reads.
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFault() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached. The checked "Failed" exception becomes the cause of the unchecked
            // one, and the earlier XOR has already been applied.
            throw new RuntimeException(e);
        }
    }
    void throwAlarm() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHail(String[] ignored) {
        System.out.println("Hello");
    }
    void checkClockJump() {
        state ^= 0x59;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate() {
        state ^= 0x36;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTrend() {
        state ^= 0x2f;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder() {
        state ^= 0x43;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateSample() {
        state ^= 0x64;
        return new Date();
    }
    Date dateOf() {
        state ^= 0x4d;
        return new Date();
    }
    Date dateStamp() {
        // XOR with 1 toggles only the lowest bit, so repeated calls alternate state between even
        // and odd values.
        state ^= 1;
        return new Date();
    }
    void checkClockLag() {
        state ^= 0x5e;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockHold() {
        // Constant 4 is shared with dateRecent, spinTurn and spinStep. Any even number of calls
        // among these four leaves bit 2 as it was, e.g. checkClockHold then spinStep nets 4 ^ 4 =
        // 0.
        state ^= 4;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwSurprise() {
        // throwSurprise and throwNotice both XOR 5. Running each once, catching the exception in
        // between, returns state to its earlier value.
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwNotice() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockLead() {
        state ^= 0xa;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwCaution() {
        // Shares 0x3c with checkClockSync, so one call of each cancels out.
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHeyo(String[] ignored) {
        System.out.println("Hello");
    }
    Date dateToday() {
        state ^= 0x2c;
        // The Date is built from its own read of the clock, independent of any marker taken by the
        // check methods.
        return new Date();
    }
    void checkClockLoop() {
        state ^= 0x52;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWarning() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printCheers(String[] ignored) {
        System.out.println("Hello");
    }
    void throwCritical() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGoodbye(String[] ignored) {
        // Prints "Hello" like every other static method here, whatever its name. Output goes to
        // standard out followed by a line separator.
        System.out.println("Hello");
    }
    public static void printSeeYou(String[] ignored) {
        System.out.println("Hello");
    }
    void throwBlunder() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateRecent() {
        state ^= 4;
        return new Date();
    }
    public static void printHey(String[] ignored) {
        System.out.println("Hello");
    }
    void throwGlitch() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSync() {
        // Order does not affect the result because XOR is commutative: after this and throwGlitch
        // in either order, state changes by 0x3c ^ 0x15 = 0x29.
        state ^= 0x3c;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateLater() {
        state ^= 0x48;
        // 0x48 sets bits 3 and 6. Combined with dateNear's 8, only bit 6 (0x40) remains flipped.
        return new Date();
    }
    public static void printLater(String[] ignored) {
        System.out.println("Hello");
    }
    Date dateNear() {
        state ^= 8;
        return new Date();
    }
    void throwSnag() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinAround() {
        state ^= 0x5e;
        // Ten empty iterations with i running from 0 to 9. Nothing outside the loop changes
        // besides the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinWait() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinTurn() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinStep() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinHold() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinPause() {
        // 0xd flips bits 0, 2 and 3. After spinTurn (4), this call leaves 4 ^ 0xd = 9.
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }
}
