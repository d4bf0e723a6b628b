/*
 * Provides small, separate probes on one object: methods that return a new Date, methods that
 * always throw an unchecked exception, methods that read the wall clock three times and print
 * which way it moved, and empty ten-step loops. Each instance method first XORs its own fixed mask
 * into the private state field. As a result, state reflects which probes ran an odd number of
 * times on that object. No method reads state or relies on another having run, so the calls can
 * come in any order. The static sayHello methods only print and never touch an instance.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimerChecker {

    /**
     * Starts at 0 and changes only through XOR, so applying one mask twice cancels out: 0 ^ 0x62 =
     * 0x62, and a second 0x62 returns it to 0. Different methods that share a mask cancel each
     * other in the same way.
     */
    private int state;

    /**
     * The mask is applied before the throw, so the change to state stays even though the method
     * never returns normally.
     */
    void throwFailure1() {
        state ^= 0x62;
        try {
            // The checked Exception is thrown and caught at once only so it can be wrapped.
            // Callers receive a RuntimeException whose getCause() is this Exception with the
            // message "Failed", so the method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the millisecond of the call. Date is mutable, so the
     * caller owns that instance.
     */
    Date currentDate1() {
        state ^= 0x27;
        return new Date();
    }

    void throwFailure2() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 0x51;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x37;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x30;
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis three separate times, so the equality test compares a newer
     * reading than the less-than test did. Example: clockTest is 1000, the second read gives 1000
     * (not less), the third gives 1001 (not equal), and the "moving forward" line prints.
     */
    void checkClock1() {
        state ^= 0x3a;
        long clockTest = System.currentTimeMillis();
        // Wall-clock time goes backwards only when the system clock is set back between the two
        // reads, which is the only way this branch is taken.
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state ^= 0x21;
        return new Date();
    }

    /**
     * args is never read. Being static, the method cannot reach state, and it prints one line per
     * call.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        // Uses 0x30, the same mask as currentDate4 and throwFailure8, so any two of these three
        // calls on one object cancel each other's effect on state.
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 0x5d;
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

    void checkClock2() {
        state ^= 0x3;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        state ^= 0x24;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x56;
        return new Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state ^= 0x60;
        return new Date();
    }

    void checkClock4() {
        state ^= 0x13;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state ^= 0x6;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0xa;
        return new Date();
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        state ^= 0x2;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure9() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        state ^= 0x4e;
        long clockTest = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is gone after the loop, so the XOR on state is the only lasting
     * effect.
     */
    void spinWait1() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait2() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait3() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait4() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait5() {
        state ^= 0x1;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait6() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares 0x63 with spinWait1, so calling both leaves state as it was before either ran.
     */
    void spinWait7() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait8() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {

        }
    }
}
