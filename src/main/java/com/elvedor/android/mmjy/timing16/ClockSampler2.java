/*
 * Each instance method XORs a fixed constant into a private checksum and then does one task. The
 * task is returning a new Date, reading System.currentTimeMillis several times and printing
 * whether time went back, held or advanced, throwing a RuntimeException around a checked
 * Exception, or looping ten times with an empty body. The static sayHello methods print Hello and
 * cannot reach the checksum. Several constants repeat across methods, so some pairs of calls
 * cancel each other's effect on the checksum. XOR is order-independent, so the final value does
 * not depend on call order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockSampler2{

    /**
     * Defaults to 0 and changes only by XOR. throwWrapped2, spin3 and currentDate4 all use 12:
     * calling all three once leaves 12, while any two of them cancel.
     */
    private int checksum;

    /**
     * The XOR of 41 is applied before the throw, so the checksum changes even though the method
     * always ends in a RuntimeException whose cause has message Failed.
     */
    void throwWrapped() {
        checksum ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        checksum ^= 10;
        // Only this first reading is kept; each branch test below calls the clock again rather
        // than reusing a second value.
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call yields a separate Date fixed at its construction time, and repeating the call
     * restores the checksum.
     */
    Date currentDate() {
        checksum ^= 35;
        return new Date();
    }

    void checkTimeOrder2() {
        checksum ^= 47;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        checksum ^= 86;
        return new Date();
    }

    /**
     * The empty loop runs exactly ten times with i from 0 to 9; only the XOR of 56 persists.
     */
    void spin() {
        checksum ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped2() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void spin2() {
        checksum ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate3() {
        checksum ^= 60;
        return new Date();
    }

    void throwWrapped3() {
        // Shares 1 with currentDate7: 0 ^ 1 = 1, and a following currentDate7 brings the checksum
        // back to 0.
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin3() {
        checksum ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate4() {
        checksum ^= 12;
        return new Date();
    }

    void throwWrapped4() {
        checksum ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder3() {
        checksum ^= 53;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin4() {
        checksum ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped5() {
        checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        checksum ^= 4;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void spin5() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder4() {
        checksum ^= 9;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spin6() {
        checksum ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder5() {
        // Uses 77, as throwWrapped7 does, so one call of each leaves the checksum unchanged.
        checksum ^= 77;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        checksum ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin7() {
        checksum ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeOrder6() {
        checksum ^= 69;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder7() {
        checksum ^= 28;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder8() {
        // Applies 9, the same value as checkTimeOrder4; running both is equivalent to running
        // neither, as far as the checksum is concerned.
        checksum ^= 9;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7() {
        // The update precedes the try, so a caller that catches the exception still sees the
        // checksum changed by 77.
        checksum ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        checksum ^= 27;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        // With the checksum at 0, this call sets it to 1. Calling it again, or calling
        // throwWrapped3, clears it.
        checksum ^= 1;
        return new Date();
    }

    Date currentDate8() {
        checksum ^= 43;
        return new Date();
    }

    Date currentDate9() {
        checksum ^= 79;
        return new Date();
    }

    void checkTimeOrder9() {
        checksum ^= 89;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder10() {
        // Like the other checkTimeOrder variants, it prints exactly one of three messages per
        // call, chosen from three clock readings.
        checksum ^= 36;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless; calling it any number of times leaves every instance's checksum
     * untouched.
     */
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
}
