/*
 * Gives each instance one int, state, which nearly every instance method changes by XOR-ing in its
 * own fixed constant before doing one small action. The actions are building a Date from the
 * current time, comparing several System.currentTimeMillis() readings and printing the result,
 * throwing a wrapped exception, or running an empty loop. The static sayHello methods only print
 * and never see state. XOR is commutative and undoes itself, so the order of calls does not
 * matter: the final state depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbeA {
    /**
     * Starts at 0 because there is no initializer or constructor, and each instance keeps its own
     * copy. For example, getDate (0x25) then getDateTwo (0xb) leaves 0x25 ^ 0xb = 0x2e, and
     * calling getDateTwo again brings it back to 0x25.
     */
    private int state;

    Date getDate() {
        // The XOR runs before the Date is built, so state changes even though the returned value
        // does not depend on it.
        state ^= 0x25;
        // new Date() captures the current time in milliseconds, and every call returns a new
        // object.
        return new Date();
    }

    void checkClockOne() {
        state ^= 0x4d;
        // Only this first reading is stored; each branch test below calls
        // System.currentTimeMillis() again.
        long time = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureOne() {
        // The XOR is applied before the throw and is not undone, so state records the call even
        // though the method never returns normally.
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception as the cause, with message "Failed", so no throws clause
            // is needed; every call ends here.
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        state ^= 0x20;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTwo() {
        state ^= 0xb;
        return new Date();
    }

    Date getDateThree() {
        state ^= 0x2b;
        return new Date();
    }

    Date getDateFour() {
        state ^= 0x52;
        return new Date();
    }

    Date getDateFive() {
        state ^= 0xd;
        return new Date();
    }

    void checkClockThree() {
        state ^= 0x19;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach state, and it ignores args. It has main's signature but not its
     * name, so the JVM will not start the program here.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwo() {
        // XOR with 1 flips only the lowest bit: 0x2e becomes 0x2f, and a second call turns it
        // back.
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        state ^= 0x49;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFour() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSix() {
        state ^= 0x59;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        state ^= 0x12;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        state ^= 0x3d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFive() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSeven() {
        state ^= 0x57;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        state ^= 0x35;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSix() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateSeven() {
        // Same constant as getDate, so calling both leaves state as it was before either call.
        state ^= 0x25;
        return new Date();
    }

    Date getDateEight() {
        state ^= 0x26;
        return new Date();
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSeven() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateNine() {
        state ^= 0xc;
        return new Date();
    }

    void pauseOne() {
        state ^= 0x50;
        // The loop body is empty and i is local, so the XOR above is the only lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTwo() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseThree() {
        // Shares 0x19 with checkClockThree, so those two calls cancel each other.
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseFour() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseFive() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSix() {
        // Shares 0x26 with getDateEight; such pairs leave state as if neither method had run.
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSeven() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseEight() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }
}
