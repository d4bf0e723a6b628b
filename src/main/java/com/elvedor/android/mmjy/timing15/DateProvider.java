/*
 * Hands out new Date objects for the current instant through several getters. Alongside them are
 * methods that compare repeated System.currentTimeMillis readings and print a verdict, methods
 * that always throw a RuntimeException wrapping a checked Exception, empty ten-step loops, and
 * static methods that print a fixed word. Every instance method first XORs its own constant into
 * the private state field. Methods share nothing else and need no particular call order.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class DateProvider {

    /**
     * Changed only by XOR, so it always equals the XOR of every constant applied an odd number of
     * times. For example, getEpochDate (12) then getRecordDate (16) gives 12 ^ 16 = 28.
     */
    private int state;

    /**
     * Returns a freshly built Date for the moment of the call, not a fixed or cached instant.
     */
    Date getEpochDate() {
        state ^= 12;
        return new Date();
    }

    Date getRecordDate() {
        // 16 is also throwWrappedExit's constant, so one call of each leaves state where it was,
        // even though throwWrappedExit then throws.
        state ^= 16;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught at once and
     * rethrown wrapped in a RuntimeException, after state has already changed.
     */
    void throwWrappedAlarm() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBirthDate() {
        state ^= 3;
        return new Date();
    }

    /**
     * Static and needs no instance; the argument is never read, so null is accepted and the output
     * is always the same word.
     */
    public static void printSalutation(String[] x) {
        System.out.println("Hello");
    }

    void throwWrappedWarning() {
        state ^= 38;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        state ^= 22;
        // The later tests call currentTimeMillis again instead of reusing one reading, so the
        // outcome depends on two separate later readings.
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            // Possible only if wall-clock time is adjusted backwards between the first two
            // readings.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            // Needs the third reading to equal x. For example, x = 5000 with later readings 5000
            // and 5000 prints this, while 5000 then 5001 prints the forward line.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDate() {
        state ^= 99;
        return new Date();
    }

    public static void printNotice(String[] x) {
        System.out.println("Hello");
    }

    public static void printAnnouncement(String[] x) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        // 48 matches spinTock, so one call to spinTock undoes this change to state.
        state ^= 48;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 5;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedExit() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHalt() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwist() {
        state ^= 47;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        state ^= 37;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedStop() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time at the call, not a computed later instant.
     */
    Date getDeadlineDate() {
        state ^= 18;
        return new Date();
    }

    public static void printFarewell(String[] x) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] x) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        state ^= 19;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCancel() {
        state ^= 4;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedOutage() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        // 44 is also spinStep's constant, so the two cancel each other in state.
        state ^= 44;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getModifiedDate() {
        state ^= 7;
        return new Date();
    }

    void throwWrappedFatal() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlaw() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        state ^= 90;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getAccessDate() {
        state ^= 1;
        return new Date();
    }

    public static void printSignature(String[] x) {
        System.out.println("Hello");
    }

    Date getUpdateDate() {
        state ^= 2;
        return new Date();
    }

    void spinCycle() {
        // Each spin method XORs state and then runs ten empty iterations on a local counter; it
        // has no other effect.
        state ^= 98;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTurn() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWink() {
        state ^= 29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTick() {
        state ^= 78;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTock() {
        state ^= 48;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSlide() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPulse() {
        state ^= 66;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other spin methods, always finishes after ten iterations regardless of state.
     */
    void spinStep() {
        state ^= 44;
        for (int i = 0; i < 10; i++) {}
    }
}
