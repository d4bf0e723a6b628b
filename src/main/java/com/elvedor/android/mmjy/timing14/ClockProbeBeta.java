/*
 * Instances keep a private int, mixValue, which each instance method flips by XOR with a
 * method-specific constant. Each method then does one small action: it prints a verdict from
 * repeated clock reads, returns a fresh Date, throws a RuntimeException that wraps a checked one,
 * or counts through an empty loop. The static sayHello methods print "Hello" and leave the field
 * alone. Calls can come in any order. Several constants recur, such as 43 in three methods, so
 * their combined effect on the field is that of one toggle of 43.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbeBeta {

    /**
     * Records one millisecond reading and compares new reads against it. Each test reads the clock
     * afresh, so the backward message needs the system clock to move back between reads, and the
     * standstill message needs a read in the same millisecond.
     */
    void checkTimeOrder() {
        // 94 recurs in currentDate5, so calling both leaves mixValue where it began.
        mixValue = mixValue ^ 94;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder2() {
        mixValue = mixValue ^ 12;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 100 is binary 1100100, the largest constant in this class and still under 128.
     */
    void checkTimeOrder3() {
        mixValue = mixValue ^ 100;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; args is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. A checked Exception cannot leave this method without a throws
     * clause, so it is caught and rethrown as an unchecked RuntimeException. By then, mixValue has
     * already been toggled by 2.
     */
    void failWithRuntime() {
        mixValue = mixValue ^ 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception, with message "Failed", stays reachable through getCause and
            // appears in the stack trace.
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * new Date captures the current time to the millisecond, and callers get a new object on each
     * call. From 0, mixValue becomes 98.
     */
    Date currentDate() {
        mixValue = mixValue ^ 98;
        return new Date();
    }

    void failWithRuntime2() {
        mixValue = mixValue ^ 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime3() {
        mixValue = mixValue ^ 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        mixValue = mixValue ^ 29;
        return new Date();
    }

    /**
     * 83 is also applied in currentDate3, so one call of each cancels out.
     */
    void checkTimeOrder4() {
        mixValue = mixValue ^ 83;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 31, like checkTimeOrder9, so the two together leave mixValue unchanged.
     */
    void checkTimeOrder5() {
        mixValue = mixValue ^ 31;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder6() {
        mixValue = mixValue ^ 90;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    /**
     * 43 is used here, in checkTimeOrder7 and in failWithRuntime9. Running all three once from 0
     * leaves 43, because two of the toggles cancel.
     */
    void failWithRuntime4() {
        mixValue = mixValue ^ 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime5() {
        mixValue = mixValue ^ 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime6() {
        mixValue = mixValue ^ 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder7() {
        mixValue = mixValue ^ 43;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntime7() {
        mixValue = mixValue ^ 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With constant 28, mixValue goes from 0 to 28, binary 11100.
     */
    void checkTimeOrder8() {
        mixValue = mixValue ^ 28;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder9() {
        mixValue = mixValue ^ 31;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        mixValue = mixValue ^ 83;
        return new Date();
    }

    void failWithRuntime8() {
        mixValue = mixValue ^ 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        mixValue = mixValue ^ 75;
        return new Date();
    }

    void failWithRuntime9() {
        mixValue = mixValue ^ 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From 0, constant 97 gives 97; if failWithRuntime2's 47 has also been applied, the result is
     * 47 ^ 97 = 78.
     */
    void failWithRuntime10() {
        mixValue = mixValue ^ 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime11() {
        mixValue = mixValue ^ 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        mixValue = mixValue ^ 94;
        return new Date();
    }

    Date currentDate6() {
        mixValue = mixValue ^ 87;
        return new Date();
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only the XOR has a lasting effect; the loop variable counts from 0 to 9 over an empty body.
     */
    void spinIdle() {
        mixValue = mixValue ^ 95;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle2() {
        mixValue = mixValue ^ 22;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle3() {
        mixValue = mixValue ^ 38;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Constant 1 toggles only bit 0, so repeated calls alternate between an odd and an even
     * mixValue.
     */
    void spinIdle4() {
        mixValue = mixValue ^ 1;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle5() {
        mixValue = mixValue ^ 85;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle6() {
        mixValue = mixValue ^ 46;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Per-instance int that starts at 0. XOR keeps it within the bit range of the constants, all
     * below 128, so from 0 it stays between 0 and 127.
     */
    private int mixValue;
}
