/*
 * Groups helpers that each toggle a private per-instance checksum with a fixed constant and then
 * perform one small action. The action is a clock comparison that prints a message, a fresh Date,
 * an empty loop, or a throw of a RuntimeException wrapping a checked Exception. Static sayHello
 * methods sit alongside; they never touch checksum and print "Hello" whatever array, null
 * included, they receive. Only the constants differ between same-shaped helpers, and XOR makes the
 * final checksum independent of the order the helpers ran in.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * The field starts at 0 per instance and all constants are at most 100, so checksum stays within
 * 0..127. Example: checkClock (18) then checkClock2 (48) gives 34, and running either again
 * removes its part.
 */
public class DeadCodeHelper2 {private int checksum;

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
    // The XOR comes before any clock read, so it applies whichever of the three messages is
    // printed.
    checksum ^= 18;
        long clockTime = System.currentTimeMillis();
        // The second read is below the first only if the system clock went backwards in between.
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
    checksum ^= 48;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The throw always happens, and the XOR with 40 always precedes it. Callers must expect a
     * RuntimeException from every call.
     */
    void throwFailure() {
    checksum ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is kept as the cause, so its "Failed" message is still
            // reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
    checksum ^= 46;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
    checksum ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant 2 flips just bit 1 of checksum; the returned Date is new on each call.
     */
    Date currentDate() {
    checksum ^= 2;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
    checksum ^= 66;
        return new Date();
    }

    void checkClock4() {
    checksum ^= 23;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
    checksum ^= 13;
        return new Date();
    }

    void throwFailure3() {
    checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
    checksum ^= 57;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
    checksum ^= 63;
        return new Date();
    }

    Date currentDate5() {
    // 100 is the largest constant in this class and still fits the 0..127 range.
    checksum ^= 100;
        return new Date();
    }

    void checkClock6() {
    checksum ^= 27;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
    checksum ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
    checksum ^= 97;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
    checksum ^= 38;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock9() {
    checksum ^= 67;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
    // throwFailure5 shares the constant 27 with checkClock6, so one run of each cancels out.
    checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
    checksum ^= 96;
        return new Date();
    }

    Date currentDate7() {
    checksum ^= 70;
        return new Date();
    }

    Date currentDate8() {
    // currentDate8 and checkClock10 both use 43, so together they leave checksum unchanged.
    checksum ^= 43;
        return new Date();
    }

    void checkClock10() {
    checksum ^= 43;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
    checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
    checksum ^= 65;
        return new Date();
    }

    void throwFailure7() {
    checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock11() {
    checksum ^= 81;
        long clockTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idle() {
    checksum ^= 12;

        // i runs from 0 to 9 with no body. The XOR with 12 is the only effect.
        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle2() {
    checksum ^= 94;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle3() {
    checksum ^= 88;

        for(int i = 0 ; i < 10 ; i++) ;
    }

    void idle4() {
    // This constant 7 equals throwFailure3's, so idle4 and throwFailure3 undo each other's toggle.
    checksum ^= 7;

        for(int i = 0 ; i < 10 ; i++) ;
    }

}
