/*
 * Holds a private checksum and a set of instance probes that each XOR their own constant into it
 * before doing a small self-contained action. The actions read the wall clock and print a verdict,
 * return a new Date, always throw an unchecked exception, or run an empty ten-pass loop. The
 * static sayHello methods only print and cannot touch checksum. Because XOR is its own inverse,
 * the order of calls never affects the final checksum, only which probes ran and how many times.
 * The probes share nothing except that one field, so they may be called in any order.
 */
package com.elvedor.android.mmjy.filler2;

public class TimingProbe {
    /**
     * Begins at 0 for each instance, and nothing else is shared between the probe methods. No
     * locking is used, so concurrent calls on one instance could lose toggles.
     */
    private int checksum;

    /**
     * Flips the bits of 52 and returns a new Date for the current instant. Separate calls never
     * return the same object.
     */
    java.util.Date makeDate1() {
        checksum ^= 52;
        return new java.util.Date();
    }

    /**
     * Up to three clock reads happen here: one for start, one for the less-than test and, only if
     * that test fails, one more for the equality test. Each branch therefore compares start
     * against a different reading.
     */
    void checkClock1() {
        checksum ^= 87;
        long start = System.currentTimeMillis();
        // Taken only if the wall clock moved backwards after start was read. Only a clock
        // adjustment can cause this, because plain elapsed time never moves the clock back.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date makeDate2() {
        checksum ^= 40;
        return new java.util.Date();
    }

    void checkClock2() {
        checksum ^= 74;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        checksum ^= 100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and free of state. It does the same thing for any args, null included, and leaves
     * checksum untouched.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always ends by throwing, so callers that don't want to unwind must catch RuntimeException.
     * The XOR with 36 happens before the throw and is kept.
     */
    void throwFailure1() {
        checksum ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    void checkClock4() {
        checksum ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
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
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    void checkClock5() {
        checksum ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        checksum ^= 30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    void throwFailure4() {
        checksum ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    void throwFailure5() {
        checksum ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    java.util.Date makeDate3() {
        checksum ^= 37;
        return new java.util.Date();
    }

    void checkClock7() {
        checksum ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        checksum ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the constant 2 with throwFailure6. If both run, the net change is zero, even though
     * throwFailure6 exits with an exception.
     */
    void checkClock9() {
        checksum ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date makeDate4() {
        checksum ^= 93;
        return new java.util.Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure6() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure7() {
        checksum ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);   // RuntimeException so that "throws Exception" not required.
        }
    }

    /**
     * An empty ten-pass loop, whose only lasting effect is the XOR with 18.
     */
    void spinLoop1() {
        checksum ^= 18;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    /**
     * Uses 61, as spinLoop15 does, so the two cancel each other out. In the same way, spinLoop9
     * and spinLoop12 both use 7.
     */
    void spinLoop2() {
        checksum ^= 61;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop3() {
        checksum ^= 69;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop4() {
        checksum ^= 59;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop5() {
        checksum ^= 39;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop6() {
        checksum ^= 34;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop7() {
        checksum ^= 55;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop8() {
        checksum ^= 8;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop9() {
        checksum ^= 7;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop10() {
        checksum ^= 53;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop11() {
        checksum ^= 35;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    /**
     * Same constant as spinLoop9. Starting from 0, spinLoop9 then spinLoop12 gives 7 and then 0.
     */
    void spinLoop12() {
        checksum ^= 7;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop13() {
        checksum ^= 97;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    void spinLoop14() {
        checksum ^= 56;
        for (int i=0 ; i<10 ; i++) {
        }
    }

    /**
     * Final probe. Like the other spinLoop methods, it only XORs with its constant and then runs
     * an empty loop.
     */
    void spinLoop15() {
        checksum ^= 61;
        for (int i=0 ; i<10 ; i++) {
        }
    }

}
