/*
 * Maintains a single private int that each instance method toggles by XOR with a constant, then
 * performs one fixed action. The actions are returning a new Date, comparing successive readings
 * of the system clock and printing one of three messages, throwing a RuntimeException that wraps a
 * checked Exception, or running an empty loop of ten steps. Ten static methods print Hello and
 * never see the field. The methods share only that field, and because XOR is order-independent and
 * self-cancelling they can be called in any order without changing what any of them does.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DateClockMonitor {
    /**
     * Several constants repeat: throwFailure2 and throwFailure6 both use 0x3d, throwFailure3 and
     * checkClockSkew4 both use 0x5f, and currentDate5 and checkClockSkew3 both use 0x2f, so each
     * pair cancels.
     */
    private int state;

    void checkClockSkew() {
        // From 0, this then currentDate gives 0x23 ^ 0x15 = 0x36, the value checkClockSkew9
        // applies alone, so all three together return the field to 0.
        state ^= 0x23;
        // Only this first reading is kept; the comparisons below each call the clock again.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Only possible if system time was set back between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The equality test uses a third reading, not the one just compared, so it matches
            // start only if that reading still falls in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Printed when the third reading is past start, even if the second reading equalled
            // it.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 0x15;
        // A fresh Date per call, holding the millisecond time at construction.
        return new Date();
    }

    /**
     * Static and free of the field; args is not consulted.
     */
    public static void sayHello(String [] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        // The XOR runs first, so it persists even though the method always throws.
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get an unchecked exception whose getCause is the checked one with message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 0x5a;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x5d;
        return new Date();
    }

    void checkClockSkew2() {
        state ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String [] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String [] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 0x27;
        return new Date();
    }

    public static void sayHello4(String [] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state ^= 0x2f;
        return new Date();
    }

    void throwFailure2() {
        // Paired with throwFailure6 through the shared 0x3d.
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew3() {
        state ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4() {
        state ^= 0x5f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0xc;
        return new Date();
    }

    void throwFailure4() {
        // 0x4c here; running this after throwFailure5's 0x31 from 0 gives 0x7d.
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew5() {
        state ^= 0x60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew6() {
        state ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String [] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        // 8 flips a single bit, so the field toggles between two values that differ by exactly 8.
        state ^= 8;
        return new Date();
    }

    public static void sayHello6(String [] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String [] args) {
        System.out.println("Hello");
    }

    void checkClockSkew7() {
        state ^= 0x3e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew8() {
        state ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String [] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String [] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String [] args) {
        System.out.println("Hello");
    }

    void checkClockSkew9() {
        state ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew10() {
        state ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin() {
        state ^= 0x39;
        // Empty loop body; i runs 0 to 9 and nothing else in the object changes.
        for (int i = 0; i<10; i++);
    }

    void idleSpin2() {
        state ^= 0xb;
        for (int i = 0; i<10; i++);
    }

    void idleSpin3() {
        state ^= 0x18;
        for (int i = 0; i<10; i++);
    }

    void idleSpin4() {
        state ^= 0x44;
        for (int i = 0; i<10; i++);
    }

    void idleSpin5() {
        state ^= 0x58;
        for (int i = 0; i<10; i++);
    }

    void idleSpin6() {
        state ^= 0x57;
        for (int i = 0; i<10; i++);
    }

    void idleSpin7() {
        state ^= 0x45;
        // From 0, idleSpin5 then this gives 0x58 ^ 0x45 = 0x1d, a bit pattern no single method in
        // this class applies.
        for (int i = 0; i<10; i++);
    }
}
