/*
 * Each instance method XORs one private int with a fixed mask, then does one small, self-contained
 * job: build a Date, compare clock readings, throw a wrapped exception, or run an empty ten-step
 * loop. The static methods only print a greeting and touch no instance state. No method calls
 * another, so calls may come in any order. XOR is commutative and is its own inverse, so the
 * field's value after any series of calls depends only on which masks were applied an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0, the int default. Two calls to the same method cancel out: failWithException2
     * turns 0 into 3, and a second call turns 3 back into 0.
     */
    private int state;

    /**
     * This is static, so it needs no instance, and args is never read, so a null or empty array
     * makes no difference.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void failWithException2() {
        // The XOR runs before the throw, so the change stays in place even though the method never
        // returns normally.
        this.state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            // The checked Exception is caught at once and rethrown inside an unchecked one, so no
            // throws clause is needed. Callers get a RuntimeException whose getCause() is the
            // Exception with message "Failed".
            throw new RuntimeException(error);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void failWithException4() {
        this.state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void failWithException9() {
        this.state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    Date currentDate10() {
        this.state ^= 30;
        // A new Date is built on every call and holds the time of that call to the millisecond, so
        // a caller may change it without affecting later results.
        return new Date();
    }

    void checkClock11() {
        this.state ^= 35;
        // Each comparison below calls currentTimeMillis again rather than reusing one second
        // reading, so the two tests can see different times. With startTime 1000, a re-read of
        // 1000 fails the less-than test, a later re-read of 1001 then fails the equality test, and
        // the else branch runs.
        long startTime = System.currentTimeMillis();
        // This branch is reached only when the wall clock reads earlier than startTime, for
        // example after the system clock has been set back.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock12() {
        // Same three-way comparison as checkClock11; only the mask differs. Masks repeat across
        // methods: checkClock12 and failWithException16 both use 65, so calling both leaves the
        // field unchanged.
        this.state ^= 65;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    void failWithException16() {
        this.state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void checkClock17() {
        this.state ^= 43;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate18() {
        this.state ^= 59;
        return new Date();
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    void failWithException23() {
        this.state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClock26() {
        this.state ^= 100;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate30() {
        this.state ^= 60;
        return new Date();
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    void checkClock32() {
        this.state ^= 22;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate34() {
        this.state ^= 64;
        return new Date();
    }

    Date currentDate35() {
        this.state ^= 12;
        return new Date();
    }

    void checkClock36() {
        this.state ^= 30;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    void failWithException39() {
        this.state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void spin5() {
        this.state ^= 86;
        // The loop body is empty, so the ten iterations leave nothing behind, and the XOR above is
        // the only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin6() {
        this.state ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin22() {
        this.state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin19() {
        this.state ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin27() {
        this.state ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin8() {
        this.state ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin13() {
        // Mask 1 flips only the lowest bit: a state of 6 becomes 7, and a second call turns it
        // back into 6.
        this.state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin7() {
        this.state ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }
}
