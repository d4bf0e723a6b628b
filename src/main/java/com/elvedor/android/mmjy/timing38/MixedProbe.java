/*
 * Mixes the same probe kinds, with clock-drift checks the most common. Each instance method first
 * flips bits of one private int by XOR with its own constant, then returns a new Date, throws a
 * RuntimeException wrapping a checked exception, prints a verdict from up to three wall-clock
 * reads, or counts to ten. Static methods print Hello. The field is the only shared state and
 * nothing here reads it, so methods may run in any order. Because XOR undoes itself, calls with
 * equal constants cancel in pairs.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class MixedProbe {
    /**
     * Several methods share a constant: 41 and 29 three times each, and 85, 58, 68, 71, 35 and 100
     * twice each. Different calls can therefore cancel: checkClockDrift then currentDate toggles
     * 41 twice and leaves 0.
     */
    private int state;

    /**
     * Ignores its argument and does not touch the field, so it needs no instance and accepts null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 41;
        // currentTimeMillis tracks the adjustable wall clock rather than a monotonic source, so
        // backward steps can happen and the first branch can print.
        long start = System.currentTimeMillis();
        // start is the only stored sample. The two conditions each make their own call, so they
        // never see the same reading.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        state ^= 10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // From 0 this toggle gives 41, and a following checkClockDrift brings the field back to 0.
        state ^= 41;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 84;
        return new Date();
    }

    void checkClockDrift3() {
        state ^= 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 85;
        return new Date();
    }

    void failWithException() {
        // Never returns normally. The checked exception is caught in the same method and rethrown
        // unchecked, so the signature needs no throws clause.
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            // The cause chain keeps the inner message Failed, which getCause().getMessage()
            // returns.
            throw new RuntimeException(failed2);
        }
    }

    void failWithException2() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    void checkClockDrift4() {
        state ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        state ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 58;
        return new Date();
    }

    void failWithException3() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    void checkClockDrift7() {
        // Shares 29 with checkClockDrift9 and checkClockDrift11. Any two of them called once each
        // cancel out, while all three together leave 29.
        state ^= 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        state ^= 79;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        // The returned Date's getTime() is the millisecond count at construction. Successive calls
        // rise or stay equal only while the wall clock is not set back.
        state ^= 41;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift9() {
        state ^= 29;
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
        state ^= 85;
        return new Date();
    }

    void checkClockDrift10() {
        state ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift11() {
        state ^= 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 58;
        return new Date();
    }

    Date currentDate8() {
        state ^= 11;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void failWithException4() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void failWithException5() {
        // 100 sets bits 64, 32 and 4. spinLoop3 uses the same value, so one call of each cancels
        // even though this one throws.
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    void failWithException6() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception failed2) {
            throw new RuntimeException(failed2);
        }
    }

    void checkClockDrift12() {
        state ^= 67;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        // 68 matches failWithException2, so after a caught failure from that method, one call here
        // restores the field.
        state ^= 68;
        return new Date();
    }

    Date currentDate10() {
        // 35 matches spinLoop4, so one call of each leaves the field unchanged.
        state ^= 35;
        return new Date();
    }

    void spinLoop() {
        // i is local and the count is fixed at ten passes, so the toggle of 14 is the only lasting
        // effect.
        state ^= 14;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop2() {
        state ^= 16;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop3() {
        state ^= 100;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop4() {
        state ^= 35;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop5() {
        state ^= 18;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop6() {
        // 96 sets bits 64 and 32, so a field of 14 becomes 110.
        state ^= 96;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
