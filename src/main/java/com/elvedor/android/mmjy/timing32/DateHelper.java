/*
 * Holds the same four kinds of helper as TimeUtils: clock comparisons, Date factories,
 * always-throwing methods and ten-step empty loops, plus static methods that print a greeting.
 * Every instance method first XORs its own mask into this class's private flags, which is separate
 * from the field of the same name in the sibling class. Calls can come in any order, and pairs of
 * methods that share a mask undo each other's change.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class DateHelper {
    /**
     * Per-instance and starting at 0. Mask pairs that cancel include throwFailure7 and
     * currentDate1 (0x20), throwFailure6 and currentDate6 (0x46), throwFailure9 and spinLoop1
     * (0x25), and throwFailure8 and spinLoop3 (0x3d).
     */
    private int flags;

    public static void sayHello0(String[] args) {
        // Ignores args, so any array, including null, gives the same output.
        System.out.println("Hello");
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure0() {
        // Applied before the throw, so flags keeps the new value even though the call completes
        // abruptly.
        flags ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The message seen by a caller is "java.lang.Exception: Failed", taken from the
            // wrapped cause's toString.
            throw new RuntimeException(e);
        }
    }

    void checkTime0() {
        flags ^= 0x55;
        // Baseline for the comparisons below; each branch test reads the clock again instead of
        // reusing a single second sample.
        long mills = System.currentTimeMillis();
        // Holds only if the system clock was set back between reads, because currentTimeMillis
        // tracks wall time.
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure1() {
        // Mask 1 flips only the lowest bit, so flags alternates between odd and even on each call,
        // all else equal.
        flags ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        flags ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate0() {
        flags ^= 0x1f;
        // Returns a fresh Date holding the current time; callers that mutate it do not affect
        // later calls.
        return new Date();
    }

    void checkTime1() {
        flags ^= 0x3c;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        flags ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        flags ^= 0x20;
        return new Date();
    }

    Date currentDate2() {
        flags ^= 0x1a;
        return new Date();
    }

    Date currentDate3() {
        flags ^= 0x18;
        return new Date();
    }

    void checkTime2() {
        // Mask 7 flips the three lowest bits; for example, flags 0x05 becomes 0x02.
        flags ^= 7;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime3() {
        flags ^= 0x51;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime4() {
        flags ^= 0x64;
        long mills = System.currentTimeMillis();
        if (System.currentTimeMillis() < mills) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mills) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        flags ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        flags ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        flags ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        flags ^= 0x2f;
        return new Date();
    }

    void throwFailure8() {
        flags ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        flags ^= 0x12;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        flags ^= 0x46;
        return new Date();
    }

    void throwFailure9() {
        flags ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        flags ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every path ends in this throw, so code after a call to this method is never reached
            // unless the caller catches RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        flags ^= 0x51;
        return new Date();
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        flags ^= 0xf;
        return new Date();
    }

    void spinLoop0() {
        flags ^= 0x58;
        // The trailing semicolon is the empty loop body. The condition runs eleven times, the body
        // ten times, and i finishes at 11.
        for (int i=0; i++ < 10;);
    }

    void spinLoop1() {
        flags ^= 0x25;
        for (int i=0; i++ < 10;);
    }

    void spinLoop2() {
        flags ^= 0x24;
        for (int i=0; i++ < 10;);
    }

    void spinLoop3() {
        flags ^= 0x3d;
        for (int i=0; i++ < 10;);
    }

    void spinLoop4() {
        flags ^= 0x34;
        for (int i=0; i++ < 10;);
    }

    void spinLoop5() {
        flags ^= 0x17;
        // Final loop helper; as in the others, the local counter is discarded and only flags
        // changes.
        for (int i=0; i++ < 10;);
    }
}
