/*
 * A plain class with no Android dependency, holding the same kinds of small methods as the
 * activity: Date getters, clock comparisons, methods that always throw an unchecked exception,
 * static printers and empty loops. Every instance method first XORs a constant into the private
 * state field, and that field is the only state the methods share. No method calls another, none
 * depends on call order, and none returns anything derived from state, so its value is just the
 * XOR of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class FillerHelper {
    // Toggled by every method; never read.
    private int state;

    /**
     * The start value is captured once, and each branch test then takes its own clock reading. For
     * example, readings of 1000, 1000 and 1001 skip the first branch, fail the equality test and
     * print the last message.
     */
    void checkClockOne() {
        this.state ^= 100;
        long currentTimeMillis = System.currentTimeMillis();
        // The system wall clock can be set backwards, so a later reading can be smaller than an
        // earlier one and this branch can run.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant on every call; nothing is cached, so successive
     * results may differ.
     */
    Date getDateOne() {
        this.state ^= 40;
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught straight away and rethrown inside a
     * RuntimeException, which keeps the original as its cause with the message Failed.
     */
    void throwFailureOne() {
        this.state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so no instance is needed and state is untouched; the array parameter is never read,
     * so null is accepted.
     */
    public static void sayHelloOne(String str[]) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        // The constant 24 is shared with throwFailureOne and getDateThree, so any two calls among
        // these cancel out: 0 ^ 24 ^ 24 = 0.
        this.state ^= 24;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every throwFailure method, this never returns normally; any caller has to catch
     * RuntimeException to continue.
     */
    void throwFailureTwo() {
        this.state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        this.state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        // 65 is also the constant of checkClockSix and idleOne, so an even number of calls spread
        // across these three leaves their bits unchanged.
        this.state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive() {
        this.state ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The XOR runs before the Date is built, so the field changes even if the caller discards the
     * result.
     */
    Date getDateTwo() {
        this.state ^= 91;
        return new Date();
    }

    void checkClockThree() {
        this.state ^= 96;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello and nothing else; sayHelloThree through sayHelloSeven behave the same way.
     */
    public static void sayHelloTwo(String str[]) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String str[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String str[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String str[]) {
        System.out.println("Hello");
    }

    Date getDateThree() {
        this.state ^= 24;
        return new Date();
    }

    Date getDateFour() {
        this.state ^= 23;
        return new Date();
    }

    /**
     * 44 is also used by throwFailureEight; because the XOR happens before the throw there, that
     * method still flips the same bits.
     */
    Date getDateFive() {
        this.state ^= 44;
        return new Date();
    }

    void throwFailureSix() {
        this.state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        this.state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String str[]) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        // The constant 2 flips only bit 1, so alternate calls switch the field's value between x
        // and x ^ 2.
        this.state ^= 2;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSix() {
        this.state ^= 43;
        return new Date();
    }

    Date getDateSeven() {
        this.state ^= 7;
        return new Date();
    }

    public static void sayHelloSeven(String str[]) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        this.state ^= 38;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to the other checkClock methods apart from the XOR constant 65.
     */
    void checkClockSix() {
        this.state ^= 65;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        this.state ^= 15;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the exception is raised, so each call changes the field even though it
     * ends by throwing.
     */
    void throwFailureEight() {
        this.state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNine() {
        this.state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEight() {
        this.state ^= 21;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureTen() {
        this.state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The three clock reads are separate calls, so which message is printed depends on timing
     * between them and can differ from call to call.
     */
    void checkClockNine() {
        this.state ^= 97;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the method's only effect is the XOR of 65 into state.
     */
    void idleOne() {
        this.state ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTwo() {
        this.state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleThree() {
        this.state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFour() {
        this.state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleFive() {
        this.state ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSix() {
        this.state ^= 25;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other idle methods, its only lasting effect is the XOR into state, here with 56;
     * two calls restore the previous value.
     */
    void idleSeven() {
        this.state ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A new Date is allocated on each call and holds the wall-clock time at that moment.
     */
    Date buildDate() {
        state ^= 0x5c;
        return new Date();
    }

    /**
     * args is ignored, null included, and one line goes to standard output.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date issueDate() {
        state ^= 0x2f;
        return new Date();
    }

    Date makeInstantA() {
        state ^= 0x50;
        return new Date();
    }

    Date makeDateValue() {
        state ^= 0x3b;
        return new Date();
    }

    /**
     * Three separate clock reads decide the outcome. For example, 2000, 2000, then 2001 prints the
     * moving-forward line, because the equality test uses a later reading than the first test.
     */
    void checkTimeOrder() {
        state ^= 0x1d;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Control never returns normally. The checked Exception becomes the cause of an unchecked
     * RuntimeException.
     */
    void throwFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x1b;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void abortFailure() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mintDate() {
        state ^= 6;
        return new Date();
    }

    void raiseRuntime() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical comparison to checkTimeOrder, and the printed line depends on timing, not on
     * state.
     */
    void logClockOrder() {
        state ^= 0x5f;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date makeMoment() {
        state ^= 0x20;
        return new Date();
    }

    Date makeInstant() {
        state ^= 0x4a;
        return new Date();
    }

    Date makeCurrent() {
        state ^= 0xd;
        return new Date();
    }

    /**
     * Callers see a RuntimeException whose getCause() holds the original Exception with the
     * message "Failed".
     */
    void failHard() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTime() {
        state ^= 0x63;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The value comes from the wall clock, so it can be earlier than a Date made before a clock
     * adjustment.
     */
    Date makeTimestamp() {
        state ^= 0x41;
        return new Date();
    }

    Date makeClock() {
        state ^= 0x58;
        return new Date();
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    Date makeSnapshot() {
        state ^= 0x19;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date makeWhen() {
        state ^= 0x47;
        return new Date();
    }

    /**
     * The empty loop leaves no result, so only the flipped bits of state persist.
     */
    void pauseOne() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTwo() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseThree() {
        state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseFour() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseFive() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Despite the name, it runs the same ten iterations as every other pause method here.
     */
    void pauseTen() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSeven() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseEight() {
        state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR is its own inverse, so two calls leave state as it was.
     */
    void pauseNine() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
