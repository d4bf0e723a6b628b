/*
 * Keeps one private int that the instance methods flip by XOR with fixed constants. Most of those
 * methods end by throwing an unchecked exception, while the others return a Date for the current
 * moment, compare clock readings and print a line, or run an empty ten-step loop. The static
 * greeting methods print a fixed line and leave the int alone. Every failure method throws after
 * its XOR, so a caller that catches the exception still sees the int changed. No call order is
 * needed, because the XOR result depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ErrorRaiser {
    /**
     * Is 0 on creation; only the XOR steps below change it, e.g. throwFailure1 then currentDate1
     * gives 8 ^ 0x30 = 0x38 (56).
     */
    private int state;

    void throwFailure1() {
        // Applied before the throw, so the new bit survives even though the method never returns
        // normally.
        state ^= 8;
        try {
            // Thrown and caught in the same method; the catch wraps it so no throws clause is
            // needed, and getCause on the result returns this Exception.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        state ^= 0x30;
        // Each call builds a new Date from the clock at that moment, so two calls give two
        // separate objects.
        return new Date();
    }

    Date currentDate2() {
        state ^= 0xd;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0xf;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x5a;
        return new Date();
    }

    void checkClockDrift1() {
        state ^= 0x53;
        // This is the baseline reading; the tests below read the clock again, once or twice
        // depending on the first result.
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        state ^= 0x14;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance and cannot see state; args is never read.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        // 0x50 sets bits 4 and 6; from 0, state becomes 80.
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        state ^= 2;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state ^= 0x5c;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure7() {
        // 0x38 equals 8 ^ 0x30, so after throwFailure1 and currentDate1 this call restores state
        // to 0.
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state ^= 0x16;
        return new Date();
    }

    void throwFailure8() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state ^= 0x11;
        return new Date();
    }

    void throwFailure9() {
        // Same constant as currentDate3, so one call of each cancels out.
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift5() {
        state ^= 0x2f;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        state ^= 0x4e;
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        // Shares 4 with checkClockDrift7, so running both once leaves state unchanged.
        state ^= 4;
        return new Date();
    }

    Date currentDate8() {
        state ^= 0x37;
        return new Date();
    }

    void throwFailure10() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure11() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure12() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        state ^= 0x25;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        state ^= 4;
        long ms = System.currentTimeMillis();
        // True only if the wall clock was moved back between the two reads.
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        // 0x24 ^ 0x62 (from currentDate11) is 0x46 (70).
        state ^= 0x24;
        return new Date();
    }

    Date currentDate11() {
        state ^= 0x62;
        return new Date();
    }

    void spin1() {
        state ^= 0x4d;
        // The loop does nothing on each pass and i is gone when it ends, leaving only the XOR.
        for (int i=0; i<10; i++) {
        }
    }

    void spin2() {
        state ^= 0x21;
        for (int i=0; i<10; i++) {
        }
    }

    void spin3() {
        state ^= 0x41;
        for (int i=0; i<10; i++) {
        }
    }

    void spin4() {
        // 0x2d: from 0, state becomes 45, and a further XOR with spin1's 0x4d would give 0x60
        // (96).
        state ^= 0x2d;
        for (int i=0; i<10; i++) {
        }
    }

}
