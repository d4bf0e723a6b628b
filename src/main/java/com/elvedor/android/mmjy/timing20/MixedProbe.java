/*
 * Holds instance methods that each XOR their own fixed constant into mixState and then do one
 * fixed action. The actions are: return a new Date, throw a RuntimeException wrapping a checked
 * Exception, print a verdict from comparing repeated clock readings, or run an empty ten-step
 * loop. The static printHello methods print one line and never read or write the field. Because
 * XOR is commutative, the field's value depends on which methods ran and how many times, never on
 * the order of calls.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class MixedProbe {

    /**
     * Begins at 0 per instance. For example, currentDate1 then currentDate2 gives 0x58 ^ 0x1E =
     * 0x46, and calling currentDate2 again returns the value to 0x58.
     */
    private int mixState = 0;

    Date currentDate1() {
        // Returns a freshly built Date for the current time; callers may modify it without
        // affecting any other call's result.
        mixState ^= 0x58;
        return new Date();
    }

    void throwWrapped1() {
        mixState ^= 0x42;
        // The XOR has already happened by this point, so an exception leaving this method does not
        // roll back the state change.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Converts the checked exception into an unchecked one; the caller sees a
            // RuntimeException whose cause is the Exception with message "Failed".
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it cannot reach mixState; args is never used, and null is accepted.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        mixState ^= 0x1E;
        return new Date();
    }

    void checkClock1() {
        mixState ^= 0x1A;
        long start = System.currentTimeMillis();

        // Both tests use new clock reads rather than reusing one. With start = 500, a second read
        // of 500 skips this branch, and a third read of 501 prints the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        // 0x17 is also the constant of throwWrapped2 and checkClock8. Calling all three leaves a
        // net 0x17, and any two of them cancel to 0.
        mixState ^= 0x17;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixState ^= 0x44;
        return new Date();
    }

    void throwWrapped2() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        mixState ^= 0x05;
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
        mixState ^= 0x20;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        // Shares 0x38 with currentDate6, so one call of each leaves mixState unchanged.
        mixState ^= 0x38;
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
        mixState ^= 0x40;
        return new Date();
    }

    void checkClock5() {
        mixState ^= 0x07;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        mixState ^= 0x38;
        return new Date();
    }

    void throwWrapped4() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClock6() {
        mixState ^= 0x09;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        mixState ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        mixState ^= 0x46;
        return new Date();
    }

    Date currentDate8() {
        mixState ^= 0x26;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        // Shares 0x12 with checkClock7, so calling both cancels their effect on mixState, even
        // though this method always ends by throwing.
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate9() {
        mixState ^= 0x48;
        return new Date();
    }

    void checkClock7() {
        mixState ^= 0x12;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        mixState ^= 0x1B;
        return new Date();
    }

    void checkClock8() {
        mixState ^= 0x17;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        mixState ^= 0x4C;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock9() {
        mixState ^= 0x4B;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        mixState ^= 0x0D;
        // The semicolon gives the loop an empty body, so apart from the XOR this method only
        // counts i from 0 to 10 and returns.
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop2() {
        mixState ^= 0x3D;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop3() {
        mixState ^= 0x0B;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop4() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; ++i);
    }

    void spinLoop5() {
        // 0x64 differs from every other constant in this class, so its contribution cannot be
        // cancelled by any other method, only by calling this one again.
        mixState ^= 0x64;
        for (int i = 0; i < 10; ++i);
    }

}
