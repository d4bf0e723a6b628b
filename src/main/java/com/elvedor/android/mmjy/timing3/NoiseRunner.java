/*
 * Toggles a private int, mixState, in each instance method by XOR with a fixed constant before one
 * fixed action: throwing a RuntimeException around a checked Exception, comparing repeated
 * System.currentTimeMillis readings and printing one of three messages, returning a new Date, or
 * looping ten times with an empty body. The static printHello methods print "Hello" and stay
 * outside that state. Methods do not call each other and need no set order. Each instance has its
 * own field, separate from the identically named field in NoiseGenerator, so calls on one class
 * never change the other.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class NoiseRunner {
    /**
     * Starts at 0; all constants here are below 128, so the value stays in 0..127. Example:
     * throwWrapped7 then throwWrapped8 gives 4 ^ 88 = 92.
     */
    private int mixState;

    /**
     * The exception thrown in the try is caught at once by its own catch, so every call ends with
     * the unchecked wrapper reaching the caller; its cause carries the message "Failed".
     */
    void throwWrapped7() {
        mixState = mixState ^ 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        mixState = mixState ^ 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a distinct Date, so two results may be equal by value yet be different
     * objects.
     */
    Date currentDate10() {
        mixState = mixState ^ 47;
        return new Date();
    }

    void throwWrapped9() {
        // Shares 17 with spin15, so calling both restores the previous mixState.
        mixState = mixState ^ 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        mixState = mixState ^ 68;
        // Only this first reading is kept; the later ones happen inside the conditions, so time
        // elapsed between reads decides the branch.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached when the third reading equals t1, which is common because millisecond
            // resolution often makes consecutive reads identical.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch mixState; args is ignored.
     */
    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        mixState = mixState ^ 73;
        return new Date();
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped10() {
        // throwWrapped10 and throwWrapped14 both use 28, so calling both cancels even though each
        // call throws.
        mixState = mixState ^ 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        mixState = mixState ^ 77;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped11() {
        mixState = mixState ^ 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped12() {
        mixState = mixState ^ 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped13() {
        mixState = mixState ^ 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock8() {
        // XOR with 7 flips the three lowest bits, for example turning 92 into 91.
        mixState = mixState ^ 7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        mixState = mixState ^ 32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate12() {
        mixState = mixState ^ 26;
        return new Date();
    }

    Date currentDate13() {
        // Shares 67 with throwWrapped13, so the pair leaves mixState unchanged.
        mixState = mixState ^ 67;
        return new Date();
    }

    void checkClock10() {
        mixState = mixState ^ 15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    void checkClock11() {
        // Shares 21 with throwWrapped18, so the two toggles cancel.
        mixState = mixState ^ 21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock12() {
        mixState = mixState ^ 13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate14() {
        mixState = mixState ^ 55;
        return new Date();
    }

    void throwWrapped14() {
        mixState = mixState ^ 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock13() {
        mixState = mixState ^ 43;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Prints only if the clock moved backwards after t1 was taken, such as after a
            // wall-clock adjustment.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate15() {
        mixState = mixState ^ 46;
        return new Date();
    }

    void throwWrapped15() {
        mixState = mixState ^ 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello16(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped16() {
        mixState = mixState ^ 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock14() {
        mixState = mixState ^ 14;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate16() {
        // 98 has bits 1, 5 and 6 set, so those bits of mixState are flipped.
        mixState = mixState ^ 98;
        return new Date();
    }

    void throwWrapped17() {
        mixState = mixState ^ 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock15() {
        mixState = mixState ^ 41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped18() {
        mixState = mixState ^ 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin13() {
        // The empty loop leaves no state, so only the XOR with 53 lasts.
        mixState = mixState ^ 53;
        for (int i = 0; i < 10; i++) {}
    }

    void spin14() {
        mixState = mixState ^ 44;
        for (int i = 0; i < 10; i++) {}
    }

    void spin15() {
        // Applies 17 again, undoing a prior throwWrapped9 or an earlier spin15 call.
        mixState = mixState ^ 17;
        for (int i = 0; i < 10; i++) {}
    }
}
