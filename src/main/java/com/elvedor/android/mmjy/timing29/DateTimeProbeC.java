/*
 * Holds a third, independent set of probes keyed to its own state field. Every instance method
 * first XORs a fixed mask into state, then does one of four things: compare wall-clock readings
 * and print which case held, return a new Date, spin an empty ten-step loop, or throw an unchecked
 * exception that wraps a checked one. The static greeters ignore their argument and print a single
 * line. Methods never call one another or read state, so they can run in any order. Only the count
 * of each mask applied decides the final state.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateTimeProbeC {
    /**
     * Zero at construction. Each mask toggles its own bits, so state equals the XOR of every mask
     * applied an odd number of times.
     */
    private int state;

    void failSoft() {
        // Flips bits before the throw, so the change stays even though the method never returns.
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as unchecked with the checked Exception as the cause. A caller catching
            // RuntimeException sees message-bearing cause Failed through getCause().
            throw new RuntimeException(e);
        }
    }

    void failSlow() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three readings in all. before is read once, and each if test reads the clock again.
     */
    void checkClockRun() {
        state ^= 0x3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Reached only if the wall clock moved backwards, since currentTimeMillis tracks the
            // adjustable system time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // The third reading equalled before, which happens when fewer than one millisecond has
            // passed since the first call.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failDirect() {
        // Uses the same 0x8 as checkClockTrail, so one call to each restores state: 0x8 ^ 0x8 = 0.
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitTen() {
        // The loop body is empty, so the only effect is the XOR above and a count of i from 0 to
        // 9.
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateSlot() {
        // Returns a separate Date per call, captured when the constructor runs, to the
        // millisecond.
        state ^= 0x51;
        return new Date();
    }

    void failRaised() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThrown() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints without reading args, so a null or empty array behaves the same as any other.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrail() {
        state ^= 0x8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void introduce(String[] args) {
        System.out.println("Hello");
    }

    Date dateRound() {
        state ^= 0x11;
        return new Date();
    }

    Date dateCheck() {
        state ^= 0x39;
        return new Date();
    }

    public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }

    public static void hiThere(String[] args) {
        System.out.println("Hello");
    }

    void pauseTen() {
        // Mask 0xf also appears in checkClockBeat, so pauseTen and checkClockBeat together leave
        // state unchanged.
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void chantLoop() {
        // checkClockEnd uses the same 0x4d, so pairing these two calls cancels in state.
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockMark() {
        state ^= 0x17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runTen() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failRecover() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSpan() {
        // dateGap applies the same 0x10. Starting from 0, dateSpan gives 0x10 and dateGap returns
        // it to 0.
        state ^= 0x10;
        return new Date();
    }

    void checkClockLoop() {
        state ^= 0x12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        state ^= 0xf;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateGap() {
        state ^= 0x10;
        return new Date();
    }

    void checkClockEnd() {
        state ^= 0x4d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hailAll(String[] args) {
        System.out.println("Hello");
    }

    public static void salutation(String[] args) {
        System.out.println("Hello");
    }

    Date dateBase() {
        state ^= 0x45;
        return new Date();
    }

    Date dateUnit() {
        // checkClockLoop shares 0x12, so the two methods undo each other in state.
        state ^= 0x12;
        return new Date();
    }

    void failAtEnd() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFin() {
        state ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockCross() {
        // Shares 0x4c with no other method in this class, so its bits in state are set after an
        // odd number of calls and clear after an even number.
        state ^= 0x4c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBound() {
        state ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLine() {
        state ^= 0x3a;
        return new Date();
    }

    Date dateMarker() {
        state ^= 0x1d;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void failOut() {
        // The mask is applied and then the throw always ends the method, so nothing after it runs.
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateEntry() {
        // The last Date factory: the XOR runs before the Date is built, and the returned time is
        // taken when the constructor runs.
        state ^= 0x38;
        return new Date();
    }

}
