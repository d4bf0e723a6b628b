/*
 * Holds the same kinds of helpers as TimingActivity, with nothing from Android. Instance methods
 * flip a private XOR field and then return a new Date, throw a wrapped exception, print a clock
 * comparison or count to ten. The static printGreeting methods print Hello. The field belongs to
 * each object, so two TimeUtils2 instances never share toggles. Since XOR is order-independent,
 * the field's final value depends on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor. Every instance method is package-private, so code
 * outside this package can reach only the static printGreeting methods.
 */
public class TimeUtils2 {
    // Toggled by the filler methods; never read.
    private int xorState;
    /**
     * Returns a fresh Date of the current wall-clock time after flipping xorState; from 0 the
     * field becomes 0x20.
     */
    Date currentDate1() {
        xorState ^= 0x20;
        return new Date();
    }

    Date currentDate2() {
        xorState ^= 0x22;
        return new Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed.
     * The toggle above takes effect before the throw and is not undone.
     */
    void throwFailure1() {
        xorState ^= 0x64;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        xorState ^= 0x53;
        return new Date();
    }

    /**
     * Static; args is never read, so any array or null just prints Hello.
     */
    public static void printGreeting1(String args[]){
        System.out.println("Hello");
    }

    Date currentDate4() {
        xorState ^= 0x15;
        return new Date();
    }

    public static void printGreeting2(String args[]){
        System.out.println("Hello");
    }

    /**
     * Prints one of three messages by comparing startTime with later wall-clock readings. The
     * clock can be set backwards, so the first message can appear.
     */
    void checkTimeDirection1() {
        xorState ^= 0x3a;
        final long startTime = System.currentTimeMillis();

        // Each branch takes its own reading. Example: with startTime 500, this test reads 500 (not
        // less) and the next reads 501 (not equal), so control falls to the last branch.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String args[]){
        System.out.println("Hello");
    }

    /**
     * Same wrapped throw, toggling with 0x26.
     */
    void throwFailure2() {
        xorState ^= 0x26;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        xorState ^= 0x44;
        return new Date();
    }

    /**
     * Fresh Date after toggling with 0x4.
     */
    Date currentDate6() {
        xorState ^= 0x4;
        return new Date();
    }

    void throwFailure3() {
        xorState ^= 0x5e;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String args[]){
        System.out.println("Hello");
    }

    void checkTimeDirection2() {
        xorState ^= 0x27;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        xorState ^= 0x25;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading clock check, toggling with 0x1f.
     */
    void checkTimeDirection3() {
        xorState ^= 0x1f;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirection4() {
        xorState ^= 0x5c;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fresh Date after toggling with 0x59.
     */
    Date currentDate7() {
        xorState ^= 0x59;
        return new Date();
    }

    void throwFailure5() {
        xorState ^= 0x46;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        xorState ^= 0x5a;
        return new Date();
    }

    /**
     * Fresh Date after toggling with 0x38, the same constant throwFailure6 uses, so calling both
     * restores the field.
     */
    Date currentDate9() {
        xorState ^= 0x38;
        return new Date();
    }

    public static void printGreeting5(String args[]){
        System.out.println("Hello");
    }

    public static void printGreeting6(String args[]){
        System.out.println("Hello");
    }

    void checkTimeDirection5() {
        xorState ^= 0x4c;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        xorState ^= 0x45;
        return new Date();
    }

    /**
     * Same clock check, toggling with 0xe.
     */
    void checkTimeDirection6() {
        xorState ^= 0xe;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        xorState ^= 0x38;
        Exception failure = new Exception("Failed");
        try {
            throw failure;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock check, toggling with 0x2f.
     */
    void checkTimeDirection7() {
        xorState ^= 0x2f;
        final long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        xorState ^= 0x28;
        return new Date();
    }

    public static void printGreeting7(String args[]){
        System.out.println("Hello");
    }

    /**
     * Loops ten times with an empty body; only the XOR toggle before it changes state.
     */
    void spinLoop1() {
        xorState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    void spinLoop2() {
        xorState ^= 0x25;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    void spinLoop3() {
        xorState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    void spinLoop4() {
        xorState ^= 0x14;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    void spinLoop5() {
        xorState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    /**
     * Ten empty iterations after toggling with 0x45, which currentDate10 also uses, so calling
     * both cancels out.
     */
    void spinLoop6() {
        xorState ^= 0x45;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    void spinLoop7() {
        xorState ^= 0x9;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    void spinLoop8() {
        xorState ^= 0x33;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }

    /**
     * Last of the loop helpers: toggles with 0x2a, then runs ten empty iterations and returns.
     */
    void spinLoop9() {
        xorState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
            ;

        }
    }
}
