/*
 * Holds probe methods that XOR a constant into the per-instance stateValue and then perform one
 * fixed action: read the wall clock repeatedly and print which way it moved, return a new Date,
 * throw a RuntimeException, or count through an empty loop. Static sayHello variants only print
 * Hello and never see stateValue. The methods do not depend on one another. Since XOR commutes and
 * undoes itself, only the set of methods called an odd number of times decides the final
 * stateValue.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbeAlt {

    /**
     * Default 0. Several probes share a constant, and shared constants cancel in pairs.
     * throwFailureFirst, spinLoopThird and throwFailureNinth all use 8, so calling any two of them
     * leaves stateValue unchanged, while calling all three leaves it XORed with 8 once.
     */
    private int stateValue;

    public static void sayHello(String[] args){
        System.out.println("Hello");
    }

    /**
     * Behaves like the other sayHello variants: one line to standard output, with nothing
     * depending on args, so null is accepted.
     */
    public static void sayHelloSecond(String[] args){
        System.out.println("Hello");
    }

    void checkClockFirst() {
        stateValue ^= 93;
        // Baseline read. On a new instance the XOR above gives 0 ^ 93 = 93. The comparisons below
        // neither read nor change stateValue; they only choose which message to print.
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // The guarding test uses a fresh read, separate from the one in the if above, so the
            // three outcomes do not come from one comparison. A second read equal to time1
            // followed by a third read one millisecond later prints the forward message instead of
            // this one.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFirst() {
        // On a fresh instance, checkClockFirst then currentDateFirst gives 93 ^ 10 = 87, and
        // swapping the order gives 87 as well.
        stateValue ^= 10;
        return new Date();
    }

    public static void sayHelloThird(String[] args){
        System.out.println("Hello");
    }

    void throwFailureFirst() {
        // Applied before the exception, so a caller that catches the RuntimeException still sees
        // stateValue flipped by 8; catching and calling again flips it back.
        stateValue ^= 8;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            // The checked Exception with message Failed becomes the cause, reachable through
            // getCause on what the caller catches.
            throw new RuntimeException(e);
        }
    }

    Date currentDateSecond() {
        stateValue ^= 43;
        return new Date();
    }

    void throwFailureSecond() {
        stateValue ^= 71;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void checkClockSecond() {
        stateValue ^= 55;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThird() {
        stateValue ^= 11;
        return new Date();
    }

    Date currentDateFourth() {
        stateValue ^= 76;
        return new Date();
    }

    void throwFailureThird() {
        stateValue ^= 23;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFourth(String[] args){
        System.out.println("Hello");
    }

    Date currentDateFifth() {
        stateValue ^= 92;
        return new Date();
    }

    Date currentDateSixth() {
        // Shares 100 with throwFailureEighth, so running both cancels out; for example 7 ^ 100 ^
        // 100 = 7.
        stateValue ^= 100;
        return new Date();
    }

    void throwFailureFourth() {
        stateValue ^= 39;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureFifth() {
        stateValue ^= 66;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureSixth() {
        stateValue ^= 59;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinLoopFirst() {
        stateValue ^= 50;
        // Exactly ten empty iterations. The loop variable is local, so only the XOR before the
        // loop alters the object.
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopSecond() {
        stateValue ^= 84;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopThird() {
        stateValue ^= 8;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopFourth() {
        stateValue ^= 10;
        for(int i = 0; i < 10; i++){
        }
    }

    Date currentDateSeventh() {
        stateValue ^= 71;
        return new Date();
    }

    Date currentDateEighth() {
        stateValue ^= 28;
        return new Date();
    }


    void checkClockThird() {
        stateValue ^= 17;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFifth(String[] args){
        System.out.println("Hello");
    }

    void checkClockFourth() {
        stateValue ^= 58;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifth() {
        stateValue ^= 70;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSixth(String[] args){
        System.out.println("Hello");
    }

    void checkClockSixth() {
        // 44 matches throwFailureTenth, so those two calls together leave stateValue where it
        // started, whichever runs first.
        stateValue ^= 44;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopFifth() {
        stateValue ^= 74;
        for(int i = 0; i < 10; i++){
        }
    }

    void throwFailureSeventh() {
        stateValue ^= 38;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureEighth() {
        stateValue ^= 100;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureNinth() {
        stateValue ^= 8;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureTenth() {
        stateValue ^= 44;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureEleventh() {
        stateValue ^= 26;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDateNinth() {
        stateValue ^= 35;
        return new Date();
    }

    void throwFailureTwelfth() {
        stateValue ^= 58;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureThirteenth() {
        stateValue ^= 87;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDateTenth() {
        // A new Date on every call, so two results are distinct objects; calling setTime on one
        // leaves the other as it was.
        stateValue ^= 15;
        return new Date();
    }

}
