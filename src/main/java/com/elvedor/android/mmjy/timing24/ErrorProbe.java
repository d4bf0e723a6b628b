/*
 * Mostly wraps a thrown checked exception into an unchecked one, with further methods that return
 * a fresh Date, compare successive clock readings, spin through empty loops or print a greeting.
 * The only shared state is seed: each instance method XORs in its own constant first. The value of
 * seed therefore reflects how many times, modulo two, each method was called. Methods are
 * independent and may be called in any order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ErrorProbe {
    /**
     * Starts at 0, and since XOR commutes, only the call counts matter, not their order. Example:
     * wrapFailure1 (0x36) then currentDate1 (0x5c) gives 0x36 ^ 0x5c = 0x6a.
     */
    private int seed;

    /**
     * Static and independent of seed; args is ignored.
     */
    public static void greet1(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        this.seed = this.seed ^ 0x5c;
        return new Date();
    }

    public static void greet2(final String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure1() {
        // Toggled before the throw, so the change to seed survives the exception leaving this
        // method.
        this.seed = this.seed ^ 0x36;
        try {
            // Thrown and caught in the same method, so the catch below always runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as a RuntimeException with the checked Exception as its cause; a caller
            // catching RuntimeException finds getCause().getMessage() equal to "Failed".
            throw new RuntimeException(e);
        }
    }

    void wrapFailure2() {
        this.seed = this.seed ^ 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure3() {
        this.seed = this.seed ^ 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        this.seed = this.seed ^ 0x2c;
        return new Date();
    }

    void checkClock1() {
        this.seed = this.seed ^ 0x3c;

        // Three separate clock reads are made: the saved start and one per comparison.
        final long startA = System.currentTimeMillis();
        // Reached only if the wall clock moved back between reads.
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            // Printed when the third read equals start, for example start 2000 with both later
            // reads 2000. A second read of 2000 and a third of 2001 print the forward message
            // instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure4() {
        this.seed = this.seed ^ 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        this.seed = this.seed ^ 0x2e;
        // Each call builds a new Date; no object is cached in the class.
        return new Date();
    }

    Date currentDate4() {
        this.seed = this.seed ^ 0x14;
        return new Date();
    }

    void wrapFailure5() {
        this.seed = this.seed ^ 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure6() {
        this.seed = this.seed ^ 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        this.seed = this.seed ^ 0x35;

        final long startA = System.currentTimeMillis();
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure7() {
        this.seed = this.seed ^ 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure8() {
        this.seed = this.seed ^ 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        this.seed = this.seed ^ 0x46;
        return new Date();
    }

    void wrapFailure9() {
        this.seed = this.seed ^ 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure10() {
        this.seed = this.seed ^ 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapping is the same in every wrapFailure method; only the XOR constant differs
            // between them.
            throw new RuntimeException(e);
        }
    }

    void wrapFailure11() {
        this.seed = this.seed ^ 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        this.seed = this.seed ^ 0x1f;
        return new Date();
    }

    Date currentDate7() {
        this.seed = this.seed ^ 0x10;
        return new Date();
    }

    public static void greet3(final String[] args) {
        System.out.println("Hello");
    }

    public static void greet4(final String[] args) {
        System.out.println("Hello");
    }

    void checkClock3() {
        this.seed = this.seed ^ 0x51;

        final long startA = System.currentTimeMillis();
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet5(final String[] args) {
        System.out.println("Hello");
    }

    public static void greet6(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        this.seed = this.seed ^ 0x5a;
        return new Date();
    }

    Date currentDate9() {
        this.seed = this.seed ^ 0x43;
        return new Date();
    }

    void wrapFailure12() {
        // wrapFailure12 shares 0x3d with spinLoop4, so calling both cancels their effect on seed,
        // though this one also throws.
        this.seed = this.seed ^ 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        this.seed = this.seed ^ 0x9;

        final long startA = System.currentTimeMillis();
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        this.seed = this.seed ^ 0x44;
        return new Date();
    }

    void checkClock5() {
        // checkClock5 and wrapFailure9 both use 0x57, so one call of each leaves seed unchanged.
        this.seed = this.seed ^ 0x57;

        final long startA = System.currentTimeMillis();
        if (System.currentTimeMillis() < startA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        this.seed = this.seed ^ 0x4c;
        // The for has an empty body, so it only counts i from 0 to 9; seed is the sole state the
        // method changes.
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop2() {
        this.seed = this.seed ^ 0x28;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        this.seed = this.seed ^ 0x16;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        this.seed = this.seed ^ 0x3d;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop5() {
        this.seed = this.seed ^ 0x38;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop6() {
        this.seed = this.seed ^ 0x25;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop7() {
        // spinLoop7 and checkClock1 share 0x3c, so calling both once cancels their effect on seed.
        this.seed = this.seed ^ 0x3c;
        for (int i = 0; i < 10; i++) ;
    }
}
