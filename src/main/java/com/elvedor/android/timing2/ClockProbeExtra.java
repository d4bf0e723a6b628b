/*
 * Gathers probe methods that first XOR a constant into the instance's stateValue and then carry
 * out one fixed step: sample the wall clock up to three times and print whether it went back,
 * stood still or advanced; return a newly built Date; throw a RuntimeException wrapping a checked
 * one; or loop ten times doing nothing. The static sayHello methods only print Hello. No call
 * order is required. Because XOR is order-independent and self-inverse, repeated or paired calls
 * can cancel each other's effect on stateValue.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbeExtra {

    /**
     * Starts at 0. Constants repeat across methods, which makes cancellations common.
     * currentDateSecond and currentDateThird both use 85, so calling each once gives 0 ^ 85 ^ 85 =
     * 0. spinLoopThird, spinLoopFourth and throwFailureThird all use 55, so running all three
     * leaves 55.
     */
    private int stateValue;

    /**
     * 11 is also throwFailureSixth's constant, so after both calls stateValue is back where it
     * was, even though throwFailureSixth ends by throwing.
     */
    Date currentDateFirst() {
        stateValue ^= 11;
        return new Date();
    }

    /**
     * Static and independent of any instance; args is never read, so an empty array, a full one or
     * null prints the same Hello.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        stateValue ^= 85;
        return new Date();
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFirst() {
        stateValue ^= 57;
        // First of up to three clock reads. Later tests call System.currentTimeMillis again
        // instead of comparing against a stored second value.
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            // Only a wall-clock adjustment backwards between the first two reads reaches this
            // line, since currentTimeMillis tracks the system clock.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            // Needs the third read to equal time1. For time1 = 5000, a second read of 5000 fails
            // the backwards test, and a third read of 5000 lands here, while a third read of 5001
            // prints the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        stateValue ^= 82;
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
        stateValue ^= 85;
        return new Date();
    }

    void checkClockSecond() {
        // Declared after checkClockThird, but declaration order has no effect; on a new instance
        // this call alone leaves stateValue at 8.
        stateValue ^= 8;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth() {
        stateValue ^= 68;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFourth() {
        stateValue ^= 5;
        return new Date();
    }

    Date currentDateFifth() {
        stateValue ^= 26;
        return new Date();
    }

    void throwFailureFirst() {
        // The XOR happens before the throw, so on a new instance stateValue is 21 when the
        // exception leaves the method.
        stateValue ^= 21;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            // Callers need no throws clause or checked catch; the thrown RuntimeException has the
            // original Exception with message Failed as its cause.
            throw new RuntimeException(e);
        }
    }

    void throwFailureSecond() {
        stateValue ^= 79;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureThird() {
        stateValue ^= 55;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureFourth() {
        stateValue ^= 83;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailureFifth() {
        stateValue ^= 64;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        stateValue ^= 14;
        return new Date();
    }

    Date currentDateSeventh() {
        stateValue ^= 97;
        return new Date();
    }

    void checkClockFifth() {
        stateValue ^= 92;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixth() {
        stateValue ^= 56;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeventh() {
        stateValue ^= 48;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEighth() {
        stateValue ^= 79;
        return new Date();
    }

    void checkClockEighth() {
        stateValue ^= 93;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNinth() {
        stateValue ^= 79;
        // 79 is shared with throwFailureSecond and currentDateEighth. Any two of these three
        // cancel, and all three together leave stateValue XORed with 79 once.
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateNinth() {
        stateValue ^= 98;
        return new Date();
    }

    Date currentDateTenth() {
        stateValue ^= 96;
        return new Date();
    }

    Date currentDateEleventh() {
        stateValue ^= 28;
        return new Date();
    }

    Date currentDateTwelfth() {
        stateValue ^= 25;
        return new Date();
    }

    Date currentDateThirteenth() {
        stateValue ^= 17;
        return new Date();
    }

    Date currentDateFourteenth() {
        // Same constant as currentDateNinth: after both calls, 98 ^ 98 = 0, so stateValue returns
        // to its prior value.
        stateValue ^= 98;
        return new Date();
    }

    void checkClockTenth() {
        stateValue ^= 32;
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSixth() {
        stateValue ^= 11;
        try{
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThird(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloSixth(String[] args){
        System.out.println("Hello");
    }


    void spinLoopFirst() {
        stateValue ^= 19;
        // Runs i from 0 to 9 and returns. The loop touches no field, so the XOR with 19 above is
        // the method's only lasting effect.
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopSecond() {
        stateValue ^= 26;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopThird() {
        stateValue ^= 55;
        for(int i = 0; i < 10; i++){
        }
    }

    void spinLoopFourth() {
        // Repeats spinLoopThird's 55, so calling spinLoopThird and then this method restores
        // stateValue: x ^ 55 ^ 55 = x.
        stateValue ^= 55;
        for(int i = 0; i < 10; i++){
        }
    }

}
