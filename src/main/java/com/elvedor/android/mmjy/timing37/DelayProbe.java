/*
 * Repeats the package's probe pattern with more greetings and more idle loops. Static printers
 * write a fixed line and ignore their arguments. Instance methods hand out the current Date,
 * compare three wall-clock readings, throw a RuntimeException wrapping a checked one, or count
 * through an empty loop. Every instance method first XORs a constant into mixBits. Several
 * constants repeat here, so some pairs of calls cancel each other's effect on that field. Calls
 * may come in any order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DelayProbe {
    /**
     * A new instance starts at 0. Each instance method flips a fixed set of bits, and the same set
     * flipped twice returns the field to its prior value.
     */
    private int mixBits;

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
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

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Writes "Hello" and a line separator and returns. The static greeting methods keep no state,
     * so calling them repeatedly has the same effect every time.
     */
    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }



    /**
     * Flips the bits of 9 and returns a new Date for the present millisecond. throwWrapped4 flips
     * the same 9 bits.
     */
    Date currentDate1() {
        this.mixBits ^= 9;
        return new Date();
    }

    /**
     * throwWrapped2 also uses 69. One call to each, with that exception caught, leaves mixBits as
     * before.
     */
    Date currentDate2() {
        this.mixBits ^= 69;
        return new Date();
    }

    Date currentDate3() {
        this.mixBits ^= 19;
        return new Date();
    }

    Date currentDate4() {
        this.mixBits ^= 41;
        return new Date();
    }

    Date currentDate5() {
        this.mixBits ^= 40;
        return new Date();
    }

    Date currentDate6() {
        this.mixBits ^= 91;
        return new Date();
    }

    /**
     * The constant 91 matches currentDate6, so these two together cancel. The comparison itself
     * reads the clock three times: once for start and once inside each branch test.
     */
    void checkClockSkew1() {
        this.mixBits ^= 91;
        long start = System.currentTimeMillis();
        // A lower reading is only possible after a backward adjustment of the system clock between
        // reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2() {
        this.mixBits ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew3() {
        this.mixBits ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4() {
        this.mixBits ^= 17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew5() {
        this.mixBits ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew6() {
        this.mixBits ^= 11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew7() {
        this.mixBits ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew8() {
        this.mixBits ^= 43;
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
     * checkClockSkew9 and checkClockSkew10 both use 52. Running the pair restores mixBits,
     * whatever messages they print.
     */
    void checkClockSkew9() {
        this.mixBits ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew10() {
        this.mixBits ^= 52;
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
     * The thrown Exception never escapes in checked form. The handler catches it and throws a
     * RuntimeException whose cause it is, so callers need no throws clause. mixBits has already
     * been XORed with 21 when the exception leaves.
     */
    void throwWrapped1() {
        this.mixBits ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        this.mixBits ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        this.mixBits ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        this.mixBits ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fails every time. A caller that swallows the exception still finds mixBits flipped by 10, as
     * idleLoop4 would do without failing.
     */
    void throwWrapped5() {
        this.mixBits ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns. Only the XOR with 74 outlasts the
     * call.
     */
    void idleLoop1() {
        this.mixBits ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        this.mixBits ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        this.mixBits ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        this.mixBits ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        this.mixBits ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        this.mixBits ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Example: a fresh instance that runs idleLoop6 and then this method holds 76 ^ 46 = 98.
     */
    void idleLoop7() {
        this.mixBits ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }
}
