/*
 * Groups small, independent methods that first XOR a fixed constant into the private state field
 * and then do one thing: throw a wrapped exception, report how the system clock compares across
 * reads, return a new Date, run an empty ten-step loop, or print a greeting. No method calls
 * another, so no call order is required. Because XOR is its own inverse and order-free, the final
 * state depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe10{
    
    
    /**
     * Starts at 0 and only ever changes by XOR, so it holds the XOR of the constants of every call
     * so far; raiseFailure1 then raiseFailure2 gives 0 ^ 2 = 2, then 2 ^ 14 = 12.
     */
    private int state;


    void raiseFailure1(){
        // The toggle runs before the throw, so it persists even though this method never returns
        // normally.
        state ^= 2;


        try{
            // Caught at once and rethrown as a RuntimeException, so no throws clause is needed and
            // callers see an unchecked exception whose getCause() carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void raiseFailure2(){
        state ^= 14;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Each call builds a new Date at the current millisecond, so two calls give distinct objects
     * that still compare equal if made within the same millisecond.
     */
    Date currentDate1(){
        state ^= 73;


        return new Date();
    }


    void raiseFailure3(){
        state ^= 57;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void checkClockDrift1(){
        state ^= 81;


        // Each condition below reads the clock again instead of sharing one second reading, so the
        // branches may compare against different times.
        long now = System.currentTimeMillis();


        // currentTimeMillis follows the wall clock, which can be set backwards between reads, so
        // this branch can be reached.
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockDrift2(){
        state ^= 34;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDate2(){
        state ^= 98;


        return new Date();
    }


    Date currentDate3(){
        state ^= 52;


        return new Date();
    }


    void raiseFailure4(){
        state ^= 36;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void raiseFailure5(){
        state ^= 98;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    /**
     * Static, touches no state, and ignores args, so null or empty input prints the same line.
     */
    public static void printHello1(String[] args){
        System.out.println("Hello");
    }


    void raiseFailure6(){
        state ^= 64;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void checkClockDrift3(){
        state ^= 59;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printHello2(String[] args){
        System.out.println("Hello");
    }


    void raiseFailure7(){
        state ^= 85;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printHello3(String[] args){
        System.out.println("Hello");
    }


    Date currentDate4(){
        state ^= 6;


        return new Date();
    }


    void checkClockDrift4(){
        state ^= 30;


        long now = System.currentTimeMillis();


        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseFailure8(){
        state ^= 84;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printHello4(String[] args){
        System.out.println("Hello");
    }


    public static void printHello5(String[] args){
        System.out.println("Hello");
    }


    void raiseFailure9(){
        state ^= 91;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printHello6(String[] args){
        System.out.println("Hello");
    }


    void raiseFailure10(){
        state ^= 7;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void raiseFailure11(){
        state ^= 15;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    public static void printHello7(String[] args){
        System.out.println("Hello");
    }


    void raiseFailure12(){
        state ^= 60;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    Date currentDate5(){
        state ^= 59;


        return new Date();
    }


    void raiseFailure13(){
        state ^= 42;


        try{
            throw new Exception("Failed");
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    Date currentDate6(){
        state ^= 48;


        return new Date();
    }


    Date currentDate7(){
        state ^= 42;


        return new Date();
    }


    Date currentDate8(){
        state ^= 49;


        return new Date();
    }


    Date currentDate9(){
        state ^= 8;


        return new Date();
    }


    Date currentDate10(){
        state ^= 58;


        return new Date();
    }


    void spinLoop1(){
        state ^= 10;


        // The empty body only counts i from 0 to 10, so the state toggle is the call's only
        // lasting effect.
        for(int i = 0; i < 10; i++);
    }


    void spinLoop2(){
        state ^= 26;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop3(){
        state ^= 76;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop4(){
        state ^= 72;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop5(){
        state ^= 20;


        for(int i = 0; i < 10; i++);
    }


    void spinLoop6(){
        // XOR with 87 applied twice restores state, so two calls to this method cancel out.
        state ^= 87;


        for(int i = 0; i < 10; i++);
    }

}
