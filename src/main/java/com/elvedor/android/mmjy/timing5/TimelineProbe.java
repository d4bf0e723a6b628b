/*
 * A plain class with no Android dependencies, built around one private int, state, which every
 * instance method XORs with its own constant before doing its work. That work is one of four
 * kinds: comparing successive wall-clock readings and printing the outcome, returning a new Date,
 * running a ten-step counter, or throwing a wrapped exception. The methods take no arguments and
 * never call each other, so the accumulated state value is the only link between calls. The public
 * static greeting methods take a String array they never read and only print a line.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimelineProbe {

    /**
     * The first reading is stored, and each later condition reads the clock again. Equality holds
     * only when no millisecond boundary is crossed before the second check, and the less-than
     * branch needs the system clock to be set back between readings.
     */
    void compareTimes() {
        state ^= 40;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Static, so it has no instance and cannot reach state; args is never read, so a null or empty
     * array has no effect.
     */
    public static void salute(String[] args) {
        System.out.println("Hello");
    }


    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Never returns normally: the caught Exception becomes the cause of the thrown
     * RuntimeException, so its Failed message appears in the cause chain. The XOR with 81 has
     * already run, so a caller that catches the exception still sees the change.
     */
    void throwError() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkTimeline() {
        state ^= 15;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Uses 67, as signalFailure does; one call of each leaves state unchanged, even though both
     * throw.
     */
    void raiseError() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void wrapError() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Throws nothing: like the other comparison methods, it applies its constant, here 68, and
     * prints one of three lines.
     */
    void signalError() {
        state ^= 68;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Allocates a new Date on every call, so two results compare equal only when both are taken
     * within the same millisecond.
     */
    java.util.Date currentDate() {
        state ^= 40;
        return new Date();
    }


    void throwChecked() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    java.util.Date nowStamp() {
        state ^= 42;
        return new Date();
    }


    void inspectTimeline() {
        state ^= 61;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * From a fresh instance, state goes from 0 to 92 here, and a second call returns it to 0.
     */
    void compareTimeline() {
        state ^= 92;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    java.util.Date dateAt() {
        state ^= 29;
        return (new Date());
    }


    java.util.Date dateOf() {
        state ^= 13;
        return (new Date());
    }


    /**
     * Constant 64 flips only bit 6: 0 becomes 64, and the next call brings it back to 0.
     */
    void throwAsUnchecked() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void propagateError() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }


    java.util.Date dateFrom() {
        state ^= 44;
        return (new Date());
    }


    /**
     * Each comparison method differs only in its constant, here 56; the printed line depends on
     * the clock alone, never on state.
     */
    void probeTimeline() {
        state ^= 56;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void scanTimeline() {
        state ^= 2;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }


    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }


    void traceTimeline() {
        state ^= 33;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void sampleTimeline() {
        state ^= 49;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The state change with 86 happens before the throw, so it persists even when the
     * RuntimeException propagates.
     */
    void escalateError() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void recheckTimeline() {
        state ^= 21;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void signalFailure() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void auditTimeline() {
        state ^= 28;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void failFast() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void echoAll(String[] args) {
        System.out.println("Hello");
    }


    java.util.Date todayStamp() {
        state ^= 8;
        return new Date();
    }


    java.util.Date timeStamp() {
        state ^= 65;
        return (new Date());
    }


    /**
     * The loop runs exactly ten times; the local counter is discarded, so only the XOR with 85
     * remains.
     */
    void pauseLong() {
        state ^= 85;
        int a = 0;
        while (a < 10) {
            a++;
        }
    }


    void waitBriefly() {
        state ^= 38;
        int a = 0;
        while (a < 10) {
            a++;
        }
    }


    void waitLoop() {
        state ^= 62;
        int a = 0;
        while (a < 10) {
            a++;
        }
    }


    /**
     * Constant 1 toggles only the lowest bit: 40 becomes 41, and a second call gives 40 again.
     */
    void idleCycle() {
        state ^= 1;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }


    void spinCycle() {
        state ^= 32;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }


    /**
     * Uses 99, which no other method here applies, so its effect is cancelled only by a second
     * call of busyCycle itself.
     */
    void busyCycle() {
        state ^= 99;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }


    void tickCycle() {
        state ^= 31;
        int j = 0;
        while (j < 10) {
            j++;
        }
    }

    /**
     * Starts at 0 for each new TimelineProbe and afterwards equals the XOR of the constants of
     * every method run an odd number of times. For example, compareTimes (40) followed by
     * currentDate (40) gives 0, while compareTimes followed by idleCycle gives 41.
     */
    private int state;

}
