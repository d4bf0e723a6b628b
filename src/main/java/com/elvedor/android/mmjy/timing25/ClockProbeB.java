package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbeB {

    /**
     * Stays between 0 and 127 as long as it begins at its default 0, since every constant XORed in
     * is below 128.
     */
    private int flags;

    /**
     * Wrapping the checked Exception in a RuntimeException lets the method declare no throws
     * clause. The method always ends by throwing, after the flags toggle has already taken effect.
     */
    void failWithError1() {
        flags ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError2() {
        // From 0, failWithError1 then this method gives 98 ^ 24 = 122. Calling failWithError1
        // again afterwards leaves 24.
        flags ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError3() {
        flags ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError4() {
        flags ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError5() {
        flags ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: once for t0, once for the less-than test and, if that
     * fails, once more for the equality test. The moving-forward message prints whenever the third
     * reading differs from t0, even if the clock stepped back between the two tests.
     */
    void checkClock1() {
        flags ^= 4;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        flags ^= 81;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        flags ^= 35;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        flags ^= 7;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        flags ^= 62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        // Uses the same constant 62 as checkClock5, so running both, in either order, leaves flags
        // as it was.
        flags ^= 62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        flags ^= 67;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        flags ^= 86;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        flags ^= 68;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the method's only effect is XORing 53 into flags.
     */
    void spin1() {
        flags ^= 53;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin2() {
        flags ^= 71;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin3() {
        flags ^= 83;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin4() {
        flags ^= 82;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin5() {
        flags ^= 73;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin6() {
        flags ^= 48;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin7() {
        flags ^= 47;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin8() {
        flags ^= 89;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin9() {
        // Shares 40 with currentDate2, so these two methods cancel each other in flags.
        flags ^= 40;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin10() {
        flags ^= 8;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin11() {
        flags ^= 49;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Returns a fresh Date for the moment of the call. The toggle happens first, so it applies
     * even if the caller discards the result.
     */
    Date currentDate1() {
        flags ^= 45;
        return new Date();
    }

    Date currentDate2() {
        flags ^= 40;
        return new Date();
    }

    Date currentDate3() {
        flags ^= 2;
        return new Date();
    }

    Date currentDate4() {
        flags ^= 13;
        return new Date();
    }

    Date currentDate5() {
        flags ^= 87;
        return new Date();
    }

    /**
     * Static and stateless: args is never read, and each call prints one line to standard output.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves exactly like the other greet methods and leaves no state behind.
     */
    public static void greet10(String[] args) {
        System.out.println("Hello");
    }
}
