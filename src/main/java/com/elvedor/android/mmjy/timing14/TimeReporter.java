/*
 * Holds a set of small instance methods that each XOR their own constant into the private state
 * field, then perform one fixed action. The actions are: reading the system clock three times and
 * printing which way it moved, returning a new Date for the current moment, or throwing a wrapped
 * exception. The static greet methods print a fixed line and cannot reach state. Several methods
 * share the same constant, so calling such a pair cancels both steps. Apart from that field, the
 * methods share nothing and need no call order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeReporter {
    /**
     * Begins at 0 by Java's default. Each instance method XORs in a constant, and XOR is its own
     * inverse and order-free. For example, raiseFailure1 then sampleDate gives 0x1 ^ 0xC = 0xD
     * whichever runs first, and repeating either one undoes it.
     */
    private int state ;

    void raiseFailure1() {
        state ^=0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        state ^=0xC;
        // Each call builds a new mutable Date for the current millisecond; callers get separate
        // objects, so changing one result leaves others untouched.
        Date d = new Date();
        return d;
    }

    Date fetchDate() {
        state ^=0xA;
        Date d = new Date();
        return d;
    }

    void compareClock1() {
        state ^=0x12;
        // Three distinct clock reads happen here: start, then one inside each comparison, so the
        // two tests need not see the same time.
        long start = System.currentTimeMillis();
        // Taken only if the clock has been moved back since start was read; currentTimeMillis
        // follows wall time, not a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Requires the third read to equal start exactly. With start 5000 and later reads of
            // 5000 and 5000, this branch runs; with reads of 5000 and 5001 the else branch runs
            // instead.
            System.out.println("Time stood still!");
        } else {
            // Covers any third read different from start, including an earlier one, because the
            // backward case is checked only against the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args; printing is its only effect and state is never changed.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^=0x58;
        Date d = new Date();
        return d;
    }

    void raiseFailure2() {
        // Uses 0x1A, the same constant as raiseFailure5, so a call to each (both throwing) leaves
        // state where it started.
        state ^=0x1A;
        try {
            // The checked exception never leaves the method as itself; the catch below turns it
            // into an unchecked one, so no throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Always throws; the original exception is kept as the cause and can be read with
            // getCause().
            throw new RuntimeException(ex);
        }
    }

    void compareClock2() {
        state ^=0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure3() {
        state ^=0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() {
        state ^=0x4D;
        Date d = new Date();
        return d;
    }

    void compareClock3() {
        state ^=0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        state ^=0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * All nine compareClock methods share this body and differ only in the constant applied to
     * state.
     */
    void compareClock4() {
        state ^=0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void compareClock5() {
        state ^=0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        state ^=0x8;
        Date d = new Date();
        return d;
    }

    void raiseFailure5() {
        state ^=0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        // 0x16 is also used by compareClock6 and compareClock8; any two of these three cancel,
        // while all three together leave a net 0x16.
        state ^=0x16;
        Date d = new Date();
        return d;
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void compareClock6() {
        // Shares 0x16 with compareClock8: from state 0x2, compareClock6 gives 0x14 and
        // compareClock8 then returns it to 0x2.
        state ^=0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure6() {
        state ^=0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareClock7() {
        state ^=0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        state ^=0x36;
        Date d = new Date();
        return d;
    }

    Date stampDate() {
        // Uses 0xF, also used by spinLoop7, so stampDate followed by spinLoop7 leaves state
        // unchanged.
        state ^=0xF;
        Date d = new Date();
        return d;
    }

    void raiseFailure7() {
        state ^=0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    void compareClock8() {
        state ^=0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    void compareClock9() {
        state ^=0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Same behaviour as the other Date methods; only the XOR constant differs.
        state ^=0x45;
        Date d = new Date();
        return d;
    }

    void spinLoop1() {
        state ^=0x53;
        // The loop has an empty body and no outside effect, so the XOR is the only lasting change
        // this method makes.
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop2() {
        state ^=0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop3() {
        state ^=0x4E;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop4() {
        state ^=0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop5() {
        state ^=0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop6() {
        state ^=0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop7() {
        state ^=0xF;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop8() {
        // 0x8 matches takeDate, so this call undoes a prior takeDate call's effect on state.
        state ^=0x8;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop9() {
        state ^=0x24;
        // With state at 0, one call leaves 0x24 and a second call restores 0.
        for (int i = 0; i < 10; i++) {}
    }
}
