package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbeC {

    /**
     * Begins at 0 and stays within 0 to 127, since all constants are below 128. currentDate3,
     * currentDate6 and spin7 all use 37: any two of them cancel, while all three leave a net 37.
     */
    private int flags;

    /**
     * The method can never return normally. The toggle survives the exception, and the caller
     * receives a RuntimeException whose cause carries the message "Failed".
     */
    void failWithError1() {
        flags ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError2() {
        // From 0, failWithError1 followed by this method gives 91 ^ 67 = 24, because 1011011 XOR
        // 1000011 is 0011000.
        flags ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError3() {
        flags ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError4() {
        flags ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError5() {
        flags ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError6() {
        flags ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError7() {
        flags ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares later wall-clock readings with t0 and prints one of three lines. Each comparison
     * makes its own currentTimeMillis call, so the three branches are not tested against a single
     * second reading.
     */
    void checkClock1() {
        flags ^= 98;
        long t0 = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        flags ^= 53;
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
        flags ^= 29;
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
        flags ^= 89;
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
        flags ^= 52;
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
        flags ^= 72;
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

    void checkClock8() {
        flags ^= 46;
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
        flags ^= 61;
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
     * Toggles flags, then returns a new Date for the current instant. Each call yields a distinct
     * object.
     */
    Date currentDate1() {
        flags ^= 64;
        return new Date();
    }

    Date currentDate2() {
        flags ^= 58;
        return new Date();
    }

    Date currentDate3() {
        flags ^= 37;
        return new Date();
    }

    Date currentDate4() {
        flags ^= 74;
        return new Date();
    }

    Date currentDate5() {
        flags ^= 22;
        return new Date();
    }

    Date currentDate6() {
        flags ^= 37;
        return new Date();
    }

    Date currentDate7() {
        flags ^= 70;
        return new Date();
    }

    Date currentDate8() {
        // Shares constant 83 with failWithError3, so one call of each restores flags, even though
        // failWithError3 throws after its toggle.
        flags ^= 83;
        return new Date();
    }

    Date currentDate9() {
        flags ^= 92;
        return new Date();
    }

    Date currentDate10() {
        flags ^= 71;
        return new Date();
    }

    Date currentDate11() {
        flags ^= 59;
        return new Date();
    }

    /**
     * Ten iterations of an empty body. Nothing but the flags toggle outlasts the call.
     */
    void spin1() {
        flags ^= 93;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin2() {
        flags ^= 51;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin3() {
        flags ^= 94;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin4() {
        flags ^= 34;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin5() {
        flags ^= 8;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin6() {
        flags ^= 27;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin7() {
        flags ^= 37;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin8() {
        flags ^= 87;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    void spin9() {
        flags ^= 25;
        for (int i = 0; i < 10; i += 1) {
        }
    }

    /**
     * Static and independent of flags. args is ignored, and each call prints "Hello" once to
     * standard output.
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

    /**
     * Same behaviour as the other greet methods, so any of them can be called in any order with
     * the same output.
     */
    public static void greet4(String[] args) {
        System.out.println("Hello");
    }
}
