/*
 * A private int is toggled by XOR in every instance method, while the static greeting printers
 * ignore it. Six Date getters return the current time, and six clock methods classify how
 * successive millisecond readings relate. Eight methods run an empty counted loop, and ten failure
 * methods always throw an unchecked exception. The methods are independent and may be called in
 * any order, and since XOR is commutative the field depends only on how many times each constant
 * has been applied, not on the sequence.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbeB {
    /**
     * Begins at 0, and constants applied an even number of times cancel out. loopPause and
     * checkClockOrder both use 7, so calling both from 0 gives 7 and then 7 ^ 7 = 0. getInstant
     * with loopCount (17) and getLastDate with loopTick (16) pair off the same way.
     */
    private int scrambleValue;

    /**
     * The args parameter is never dereferenced, here or in the nine greeters below, so null is
     * accepted. Each call prints one line to standard output.
     */
    public static void greetSimple(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Updates the field, then returns a new Date for the moment of the call. The getters after it
     * differ only in their constant.
     */
    Date getTimeNow() {
        scrambleValue ^= 55;
        return new Date();
    }

    Date getInstant() {
        scrambleValue ^= 17;
        return new Date();
    }

    Date getRecentDate() {
        scrambleValue ^= 31;
        return new Date();
    }

    Date getLastDate() {
        scrambleValue ^= 16;
        return new Date();
    }

    Date getStamp() {
        scrambleValue ^= 56;
        return new Date();
    }

    Date getDateTime() {
        scrambleValue ^= 63;
        return new Date();
    }

    /**
     * Both comparisons take fresh clock reads rather than using a second stored value, so three
     * readings are taken in total. With begin 500 and a next reading of 499, the first branch
     * prints. With 500 then 500, the equality branch prints. With 500, then 500, then 501, neither
     * test holds and the forward message prints. The clock methods that follow repeat this logic.
     */
    void checkClockJitter() {
        scrambleValue ^= 54;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate() {
        scrambleValue ^= 77;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSync() {
        scrambleValue ^= 98;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTrend() {
        scrambleValue ^= 45;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder() {
        scrambleValue ^= 7;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPhase() {
        scrambleValue ^= 73;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Counts i from 0 to 9 with no body, so the loop itself has no observable effect. The other
     * loop methods are identical apart from their constant.
     */
    void loopWait() {
        scrambleValue ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopIdle() {
        scrambleValue ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopPause() {
        scrambleValue ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopStall() {
        scrambleValue ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopSpin() {
        scrambleValue ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopDelay() {
        scrambleValue ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTick() {
        scrambleValue ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopCount() {
        scrambleValue ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Throws and immediately catches a checked Exception, then rethrows it wrapped so callers need
     * no checked handling. The method never returns normally, and the field has already been XORed
     * by then, so even a caught failure changes it. Every throw method below follows the same
     * steps.
     */
    void throwAlert() {
        scrambleValue ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwThat() {
        scrambleValue ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwQuietly() {
        scrambleValue ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwProblem() {
        scrambleValue ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwCrash() {
        scrambleValue ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwTrouble() {
        scrambleValue ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFault() {
        scrambleValue ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwGlitch() {
        scrambleValue ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwNotice() {
        scrambleValue ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWarning() {
        scrambleValue ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
