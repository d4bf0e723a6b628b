/*
 * Groups four kinds of small instance routines around one private int: clock-ordering checks that
 * print one of three messages to standard output, methods that return a fresh Date, methods that
 * always throw an unchecked exception wrapping a checked one, and empty ten-pass loops. Every
 * instance method first XORs its own constant into state, so the field's value depends on which
 * methods ran and how many times each ran. The static print methods touch no instance field and
 * need no object. No method depends on another having been called first.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe {

    /**
     * Changed only by XOR with a fixed constant, so a second call with the same constant undoes
     * the first; from the default 0, checkClockOrder gives 87, then verifyClockOrder gives 87 ^ 76
     * = 27.
     */
    private int state;
    /**
     * The XOR runs before the throw, so the toggle of state persists even though the method never
     * returns normally.
     */
    void throwWrappedFailure() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method declare no checked exception; callers
            // can recover the original message "Failed" through getCause.
            throw new RuntimeException(e);
        }
    }
    void throwChainedFailure() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Takes up to three separate readings of the wall clock; only the first is kept in x, and each
     * later test makes its own call rather than reusing one second reading.
     */
    void checkClockOrder() {
        state ^= 87;
        long x= System.currentTimeMillis();
        // A reading below x happens only when the wall clock is set back between the two calls.
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            // Reached when the second reading was at least x and a third reading equals x; with x
            // = 1000, a second reading of 1000 and a third of 1001 skip this and print the last
            // message instead.
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void verifyClockOrder() {
        // 76 is also the constant in probeClockStability, so calling both once returns state to
        // its prior value.
        state ^= 76;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void probeClockDirection() {
        state ^= 35;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * new Date() records the current wall-clock time in milliseconds at construction; each call
     * returns a distinct object, so a caller changing it does not affect later results.
     */
    Date newTimestamp() {
        state ^= 93;
        return new Date();
    }
    Date currentTimestamp() {
        state ^= 25;
        return new Date();
    }
    void compareClockReadings() {
        state ^= 71;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void probeClockStability() {
        state ^= 76;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void throwNestedFailure() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date issueDateStamp() {
        state ^= 31;
        return new Date();
    }
    void auditClockTicks() {
        state ^= 69;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Static and independent of state; args is never read, so a null or empty array prints the
     * same single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void throwExecutionFailure() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readTimestamp() {
        state ^= 52;
        return new Date();
    }
    Date fetchDateReading() {
        state ^= 39;
        return new Date();
    }
    Date fetchDateStamp() {
        state ^= 88;
        return new Date();
    }
    void scanClockAdvance() {
        state ^= 50;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    Date readDateSnapshot() {
        state ^= 50;
        return new Date();
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    void testClockDirection() {
        state ^= 85;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    Date captureDateValue() {
        state ^= 56;
        return new Date();
    }
    void throwPropagatedFailure() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date produceDateRecord() {
        state ^= 94;
        return new Date();
    }
    void throwRethrownFailure() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    Date generateDateToken() {
        state ^= 77;
        return new Date();
    }
    Date generateDateMarker() {
        state ^= 41;
        return new Date();
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedError() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty and i is not used outside it, so the only lasting effect is the XOR;
     * 86 matches throwNestedFailure, so running both restores state.
     */
    void idleTenRounds() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleTenCycles() {
        state ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinTenTimes() {
        state ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseTenSteps() {
        state ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitTenIterations() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnTenIterations() {
        state ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallTenRounds() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleTenSteps() {
        // Shares 87 with checkClockOrder; from 0, those two calls bring state back to 0.
        state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }
    void delayTenSteps() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClock0() {
        state ^= 76;
        // Only this reading is stored. Each branch test below makes a new call, so the tests look
        // at separate readings taken after before.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // This branch is possible because currentTimeMillis reports wall-clock time, which can
            // be adjusted backwards between two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // The usual result when the reads happen within one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock1() {
        state ^= 22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of state. args is never read, so null is accepted.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 26;
        // Returns a new Date for the moment of the call, after toggling state with 26.
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped9() {
        state ^= 38;
        try {
            // This throw is caught by the handler just below, so it never leaves the method as a
            // checked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the caught Exception as its cause. Every call therefore ends with a
            // RuntimeException, after state has already been toggled.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        // checkClock27 uses the same 77, so the two cancel, for example 0 ^ 77 = 77 and then 77 ^
        // 77 = 0.
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate13() {
        state ^= 29;
        return new Date();
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    void checkClock17() {
        // 39 is 0b100111, so this call flips bits 0, 1, 2 and 5 of state.
        state ^= 39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate18() {
        state ^= 61;
        return new Date();
    }

    void throwWrapped19() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped21() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock22() {
        state ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped23() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped24() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock25() {
        // Shares 41 with throwWrapped26. If the exception from throwWrapped26 is caught, calling
        // both still leaves state unchanged.
        state ^= 41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped26() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock27() {
        state ^= 77;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate28() {
        // Pairs with checkClock34, which also uses 47. For example, state 5 becomes 5 ^ 47 = 42,
        // and checkClock34 then brings it back to 5.
        state ^= 47;
        return new Date();
    }

    Date currentDate29() {
        // loop36 uses the same 90, so the two calls cancel in either order.
        state ^= 90;
        return new Date();
    }

    void checkClock30() {
        state ^= 66;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate32() {
        // Toggles state with 63, which flips all six low bits, so 0 becomes 63 and 63 becomes 0.
        state ^= 63;
        return new Date();
    }

    void loop15() {
        state ^= 81;
        // Runs ten empty passes with a local counter, so only the XOR on state remains after the
        // call.
        for(int i = 0; i < 10; i++);
    }

    void loop16() {
        state ^= 92;
        for(int i = 0; i < 10; i++);
    }

    void loop33() {
        state ^= 58;
        for(int i = 0; i < 10; i++);
    }

    void checkClock34() {
        state ^= 47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }

    void loop36() {
        // Reverses the effect of currentDate29 on state, since both use 90.
        state ^= 90;
        for(int i = 0; i < 10; i++);
    }

    void checkClock37() {
        state ^= 79;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    void checkClock39() {
        state ^= 37;
        // 37 is 0b100101, so this call flips bits 0, 2 and 5 of state, for example 0 becomes 37.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch state; args is never read, so a null or empty array prints the
     * same single line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void failWithException1() {
        // The toggle runs before the throw, so it stays applied even though this method never
        // returns normally.
        state ^= 0x38;
        try {
            // The checked exception is caught right here and rethrown wrapped, so callers receive
            // a RuntimeException whose cause carries the message "Failed" and need no throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp1() {
        // Shares 0x23 with getTimestamp6: starting from 0, calling this gives 0x23 and then
        // getTimestamp6 brings state back to 0.
        state ^= 0x23;
        // Each call builds a new Date from the current clock, so two calls give distinct objects
        // that may still hold equal milliseconds.
        return new Date();
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    // Compares a first clock reading against later ones.
    void checkClockDrift1() {
        state ^= 0x36;
        // Baseline reading; each comparison below takes its own fresh reading instead of reusing
        // one.
        long currentTimeMillis = System.currentTimeMillis();
        // Example: baseline 1000 and this read 1000 is not less; the else-if then reads 1001,
        // which is not equal, so the third message prints. The first message appears only if the
        // clock stepped backwards between reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp2() {
        // Uses the same 0x38 as failWithException1, so calling both leaves state as it was.
        state ^= 0x38;
        return new Date();
    }

    void failWithException2() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void failWithException3() {
        // The constant 7 is shared with spin2 and spin4; any two of these three cancel, while all
        // three together leave 7 applied.
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp3() {
        state ^= 0x2f;
        return new Date();
    }

    Date getTimestamp4() {
        state ^= 0x56;
        return new Date();
    }

    Date getTimestamp5() {
        state ^= 0xe;
        return new Date();
    }

    void failWithException4() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        state ^= 0x5d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        state ^= 0x31;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void failWithException5() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp6() {
        state ^= 0x23;
        return new Date();
    }

    void failWithException6() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift4() {
        state ^= 0x3e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        state ^= 0x2e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp7() {
        state ^= 0x4e;
        return new Date();
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void spin1() {
        state ^= 0x15;
        // The loop body is empty, so the toggle above is the method's only effect on the object.
        for (int i = 0; i < 10; i++) {}
    }

    void spin2() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {}
    }

    void spin3() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    void spin4() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {}
    }

    void spin5() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    void spin6() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void spin7() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void spin8() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void spin9() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void spin10() {
        // Same 0x2a as spin9, so the pair restores the prior value, e.g. 0x15 becomes 0x3f after
        // one and 0x15 again after the other.
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void spin11() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void spin12() {
        // Matches spin11's 0x4f, so calling both cancels in the same way.
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }
}
