/*
 * Bundles helpers that each XOR a fixed constant into one private int before doing their work.
 * Some return a new Date for the current moment, and some take successive
 * System.currentTimeMillis() readings and print whether the clock went backwards, stood still or
 * moved forward. Others run an empty ten-step loop, or wrap a checked Exception in a
 * RuntimeException and throw it, while static methods print Hello and touch no instance state. The
 * failure helpers never return normally, so any code after such a call in the same block does not
 * run.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class DateHelper {
    /**
     * Starts at 0 for each instance, and each method applies its own constant. For example,
     * getBootDate then getSessionDate leaves 63 ^ 31 = 32, and calling getBootDate again gives 32
     * ^ 63 = 31.
     */
    private int __hs_state = 0;
    /**
     * Static, so no instance is needed and the field is untouched; args is ignored.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns the time of this call, not of device or process start; the class stores no earlier
     * time.
     */
    Date getBootDate() {
        __hs_state ^= 63;
        return new Date();
    }
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }
    /**
     * No skew amount is computed. The method only classifies the order of separate clock reads,
     * prints one of three fixed messages, and returns nothing to the caller.
     */
    void compareClockSkew() {
        __hs_state ^= 43;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            // Possible because the stored value and the later read both come from the wall clock,
            // which the system may set back between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlow() {
        __hs_state ^= 49;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * There is no loop here; the throw happens once per call, after the XOR.
     */
    void crashLoop() {
        __hs_state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getSessionDate() {
        __hs_state ^= 31;
        return new Date();
    }
    void checkMonotonic() {
        __hs_state ^= 89;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns the current moment with no offset added, so the value never lies in the future
     * relative to the call.
     */
    Date getExpiryDate() {
        __hs_state ^= 41;
        return new Date();
    }
    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Callers that want to continue must catch RuntimeException; the original Exception is
     * reachable through getCause().
     */
    void raiseFault() {
        __hs_state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void haltRun() {
        __hs_state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }
    void throwFault() {
        __hs_state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failRun() {
        __hs_state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getCreatedStamp() {
        __hs_state ^= 97;
        return new Date();
    }
    void stopFlow() {
        __hs_state ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-read comparison as ClockHelper2.compareClockTicks. Each class has its own XOR
     * field, so calling both changes two separate values.
     */
    void compareClockTicks() {
        __hs_state ^= 15;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTickGap() {
        __hs_state ^= 61;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockDrift() {
        __hs_state ^= 11;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void cancelTask() {
        __hs_state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sendGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date getCreatedDate() {
        __hs_state ^= 2;
        return new Date();
    }
    void checkTimeOrder() {
        __hs_state ^= 38;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns after ten empty iterations without sleeping; the XOR is its only lasting effect.
     */
    void spinPause() {
        __hs_state ^= 6;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    Date getModifiedDate() {
        __hs_state ^= 30;
        return new Date();
    }
    void crashTask() {
        __hs_state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * No time limit is checked; the method throws on every call regardless of elapsed time.
     */
    void raiseTimeout() {
        __hs_state ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void breakTask() {
        __hs_state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyTickOrder() {
        __hs_state ^= 84;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleSpin() {
        __hs_state ^= 57;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    Date getWrittenDate() {
        __hs_state ^= 56;
        return new Date();
    }
    void stallLoop() {
        __hs_state ^= 92;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkTickDrift() {
        __hs_state ^= 96;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The counter i is local and discarded when the loop ends, so no count reaches the caller.
     */
    void countTicks() {
        __hs_state ^= 31;
        // === deterministic busy loop ===
        for (int i = 0; i < 10; i++) {
        }
    }
    void compareTicks() {
        __hs_state ^= 26;
        // === compare current tick to previous tick ===
        long previousTick = System.currentTimeMillis();
        // === detect backward ticks ===
        if (System.currentTimeMillis() < previousTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getAccessDate() {
        __hs_state ^= 55;
        return new Date();
    }
    Date getReadDate() {
        __hs_state ^= 53;
        return new Date();
    }
    /**
     * As with the other Date helpers, two calls in the same millisecond return equal but separate
     * Date objects. getTime() on the result gives milliseconds since the epoch.
     */
    Date getUpdatedDate() {
        __hs_state ^= 87;
        return new Date();
    }
}
