/*
 * Each instance method toggles bits of the private state field with XOR and then does one job. It
 * either prints how two fresh wall-clock readings compare with an earlier one, returns a new Date,
 * always throws a RuntimeException wrapping a checked Exception, or spins an empty loop. The
 * static methods print a greeting and take no part in state. No output depends on state, so the
 * methods can run in any order. state records only the XOR of the constants that were applied an
 * odd number of times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeSkewChecker2 {
    /**
     * Starts at 0. Four methods here apply the constant 3: checkClockSkew1, idleLoop7, idleLoop10
     * and idleLoop11. Any two of them cancel, and any three leave 3 set. Example: 0 ^ 3 ^ 3 ^ 3 =
     * 3.
     */
    private int state;

    void failWithException1() {
        // 100 is binary 1100100, flipping bits 2, 5 and 6. The flip happens before the throw, so
        // it persists.
        state ^= 100;
        try {
            // The Exception is caught immediately and wrapped, so the caller always gets an
            // unchecked RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate1() {
        state ^= 65;
        // Each call returns a separate new Date set to construction time.
        return new Date();
    }

    void checkClockSkew1() {
        state ^= 3;
        // This is a wall-clock reading, so it is affected by system clock changes. A clock set
        // back between reads is the only way to reach the first branch.
        long before = System.currentTimeMillis();
        // Every condition makes its own currentTimeMillis call. If the first check sees no change
        // and the second sees a later time, the forward-moving message prints.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2() {
        state ^= 43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state ^= 82;
        return new Date();
    }

    public static void printHello1(String[] args) {
        // The method is static and does not read args, so null is accepted and the output is
        // always the same line.
        System.out.println("Hello");
    }

    void checkClockSkew3() {
        // checkClockSkew5 applies the same 12, so calling both leaves state unchanged.
        state ^= 12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException2() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        state ^= 21;
        return new Date();
    }

    void failWithException3() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew4() {
        state ^= 45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void failWithException4() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleLoop9() {
        // 33 is binary 100001, so this call flips bits 0 and 5. The empty loop below has no
        // lasting effect.
        state ^= 33;
        for (int i = 0; i < 10; i++);
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew5() {
        state ^= 12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException5() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew6() {
        // 63 is binary 111111, so this call flips all six low bits of state at once. Example: 12 ^
        // 63 = 51.
        state ^= 63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew7() {
        state ^= 42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void failWithException6() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        // 95 and 87 from currentDate5 differ only in bit 3 (95 ^ 87 = 8). Calling both therefore
        // flips just that bit.
        state ^= 95;
        return new Date();
    }

    Date currentDate5() {
        state ^= 87;
        return new Date();
    }

    void checkClockSkew8() {
        state ^= 24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state ^= 50;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 43;
        return new Date();
    }

    Date currentDate8() {
        state ^= 29;
        return new Date();
    }

    Date currentDate9() {
        state ^= 79;
        return new Date();
    }

    void idleLoop1() {
        state ^= 34;
        // Ten empty iterations change nothing outside the local i, so only the XOR affects the
        // object.
        for (int i = 0; i < 10; i++);
    }

    void idleLoop2() {
        state ^= 2;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop3() {
        state ^= 56;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop4() {
        state ^= 19;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop5() {
        state ^= 85;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop6() {
        state ^= 40;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop7() {
        state ^= 3;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop8() {
        state ^= 37;
        for (int i = 0; i < 10; i++);
    }

    void idleLoop10() {
        state ^= 3;
        // idleLoop11 repeats this exact XOR, so calling both returns state to its prior value.
        for (int i = 0; i < 10; i++);
    }

    void idleLoop11() {
        state ^= 3;
        for (int i = 0; i < 10; i++);
    }

}
