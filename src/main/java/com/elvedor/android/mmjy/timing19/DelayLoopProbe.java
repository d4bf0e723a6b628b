/*
 * Holds a private int, state, that each instance method flips with its own XOR mask before one
 * fixed action. The actions are an empty ten-step loop, a fresh Date, a three-reading wall-clock
 * comparison printed to standard output, or a thrown RuntimeException wrapping a checked
 * Exception. The static sayHello methods need no instance and print a constant line. Calls need no
 * order and pass nothing to each other; only the running value of state links them.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DelayLoopProbe {
    /**
     * Begins at 0, and XOR masks commute, so the final value depends only on which methods ran an
     * odd number of times, not on their order. For example, spinDelay7 (mask 1) followed by
     * getDate8 (mask 1) returns state to 0.
     */
    private int state = 0;

    void checkClockDrift4() {
        state ^= 0x1c;
        long s1;
        // Each test below makes its own call to currentTimeMillis, so s1 is compared with a second
        // reading for going backwards and with a third for standing still.
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            // Millisecond resolution makes this branch common on a fast machine. With s1 = 5000
            // and the next two readings also 5000, the first test fails and this message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate1() {
        state ^= 0x54;
        // A new Date on every call, stamped at construction; state has already changed before it
        // is created.
        return new Date();
    }

    public static void sayHello5(String argv[]) {
        System.out.println("Hello");
    }

    Date getDate3() {
        state ^= 0x14;
        return new Date();
    }

    public static void sayHello2(String argv[]) {
        System.out.println("Hello");
    }

    Date getDate7() {
        state ^= 0x25;
        return new Date();
    }

    void checkClockDrift1() {
        state ^= 2;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        state ^= 0x40;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException2() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    Date getDate4() {
        state ^= 0x5a;
        return new Date();
    }

    public static void sayHello6(String argv[]) {
        System.out.println("Hello");
    }

    public static void sayHello7(String argv[]) {
        System.out.println("Hello");
    }

    Date getDate8() {
        state ^= 1;
        return new Date();
    }

    void checkClockDrift6() {
        state ^= 6;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello1(String argv[]) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        state ^= 0xa;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate5() {
        state ^= 0x13;
        return new Date();
    }

    void spinDelay13() {
        state ^= 0x1d;
        // The loop counts x from 0 to 9 with an empty body, and x does not outlive it, so only the
        // state toggle remains after the call.
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay12() {
        state ^= 4;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay11() {
        // Shares mask 4 with spinDelay12, so calling both leaves state unchanged.
        state ^= 4;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay3() {
        state ^= 0x11;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay2() {
        state ^= 0x2b;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay1() {
        state ^= 0xf;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay8() {
        state ^= 0x63;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    public static void sayHello8(String argv[]) {
        System.out.println("Hello");
    }

    public static void sayHello10(String argv[]) {
        System.out.println("Hello");
    }

    Date getDate6() {
        state ^= 0x5b;
        return new Date();
    }

    void spinDelay10() {
        state ^= 0x5c;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay9() {
        state ^= 0x5d;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay7() {
        state ^= 1;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay6() {
        state ^= 0x10;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay5() {
        state ^= 0x5e;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay4() {
        state ^= 0x43;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    Date getDate2() {
        state ^= 0x26;
        return new Date();
    }

    void failWithException1() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception as a cause so the method needs no throws clause. It
            // always exits by throwing, after state has been toggled with 9.
            throw new RuntimeException(e);

        }
    }

    void checkClockDrift2() {
        // Mask 6 equals that of checkClockDrift6, so running both methods restores state. The
        // reading logic is otherwise the same as in checkClockDrift4.
        state ^= 6;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String argv[]) {
        System.out.println("Hello");
    }

    public static void sayHello11(String argv[]) {
        System.out.println("Hello");
    }

    public static void sayHello9(String argv[]) {
        System.out.println("Hello");
    }

    public static void sayHello4(String argv[]) {
        // Static and free of state; argv is not read, so null is accepted.
        System.out.println("Hello");
    }
}
