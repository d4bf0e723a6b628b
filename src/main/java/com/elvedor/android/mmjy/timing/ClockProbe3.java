/*
 * Holds the same kinds of probes as TimeProbe2, with its own masks. Each instance method first
 * XORs a constant into state and then compares clock readings, returns a new Date, throws a
 * wrapped exception, or spins an empty loop. The static methods only print a greeting. state is
 * the only shared value and nothing here branches on it, so calls can come in any order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0, and because XOR commutes, call order never affects the result. For example,
     * checkClock1 (63) followed by readDate1 (52) gives 63 ^ 52 = 11, while spinLoop8 and
     * checkClock6 both mask 1 and cancel.
     */
    private int state;

    /**
     * The mask is applied before the throw, so even a failing call leaves state changed. Catch
     * RuntimeException and use getCause() to reach the original Exception with message "Failed".
     */
    void failWithError1() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes up to three readings: time, one for the less-than test, and one more for the equality
     * test, which only runs when the first test fails.
     */
    void checkClock1() {
        state ^= 63;
        long time = System.currentTimeMillis();
        // Reached only if the system wall clock moved back between the two readings.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Both later readings must equal time. If the millisecond ticks between them, the last
            // branch runs instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date reflects the moment of this call, not the moment of any earlier probe.
     */
    Date readDate1() {
        state ^= 52;
        return new Date();
    }

    void failWithError2() {
        state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless. words is never read, so any value, including null, gives the same
     * output.
     */
    public static void sayHello1(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] words) {
        System.out.println("Hello");
    }

    Date readDate2() {
        state ^= 34;
        return new Date();
    }

    /**
     * Masks 54. Methods are found by name, so declaring checkClock9 before checkClock2 has no
     * effect on behavior.
     */
    void checkClock9() {
        state ^= 54;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError3() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate3() {
        state ^= 60;
        return new Date();
    }

    public static void sayHello3(String[] words) {
        System.out.println("Hello");
    }

    void checkClock2() {
        state ^= 73;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] words) {
        System.out.println("Hello");
    }

    void checkClock3() {
        state ^= 4;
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
     * Masks 78 and then always throws. The cause carries the same "Failed" message as every other
     * failWithError method, so the message alone does not tell the calls apart.
     */
    void failWithError4() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        state ^= 37;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] words) {
        System.out.println("Hello");
    }

    void checkClock5() {
        state ^= 75;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        state ^= 1;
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
     * readDate4, readDate5 and readDate6 mask 9, 25 and 10. Calling all three applies 9 ^ 25 = 16,
     * then 16 ^ 10 = 26.
     */
    Date readDate4() {
        state ^= 9;
        return new Date();
    }

    Date readDate5() {
        state ^= 25;
        return new Date();
    }

    Date readDate6() {
        state ^= 10;
        return new Date();
    }

    public static void sayHello6(String[] words) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] words) {
        System.out.println("Hello");
    }

    /**
     * Masks 31. Like every checkClock, it prints exactly one of three lines and returns nothing,
     * so the comparison result is visible only on standard output.
     */
    void checkClock7() {
        state ^= 31;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 79;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError5() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten turns of an empty loop; i is local and discarded, so the XOR is the whole effect.
     */
    void spinLoop1() {
        state ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        state ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        state ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        state ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        state ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Masks 19 and ends the spin probes; spinLoop1 through spinLoop13 differ only in their masks.
     */
    void spinLoop13() {
        state ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }
}
