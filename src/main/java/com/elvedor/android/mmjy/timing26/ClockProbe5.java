/*
 * Groups small, independent instance and static methods. Each one compares successive wall-clock
 * readings and prints the outcome, returns a fresh Date, throws a wrapped exception, or runs an
 * empty ten-step loop. Every instance method first XORs its own constant into the private state
 * field, so state records which methods ran an odd number of times, not the order they ran in. The
 * static hello methods touch no instance data and need no object. No method calls another, so none
 * depends on an earlier call.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockProbe5{
    /**
     * Starts at 0 and changes only by XOR with a method's constant. XOR undoes itself and ignores
     * order, so calling one method twice restores the earlier value, and any ordering of the same
     * calls ends on the same number.
     */
    private int state;
    /**
     * Sets nothing itself, so state keeps Java's default of 0.
     */
    public ClockProbe5(){
    }
    /**
     * Never reads args, so a null or empty array makes no difference; it writes Hello and a line
     * break to standard output.
     */
    public static void sayHelloOne(String[] args){
        System.out.println("Hello");
    }
    void checkClockDriftOne(){
        // From a fresh object this leaves state at 42; a later throwWrappedFailureOne XORs in 18
        // and gives 56.
        state^=42;
          long prevTime=System.currentTimeMillis();
          // Each test takes its own new reading instead of reusing one, so this branch is reached
          // only if the wall clock is set back between the two reads.
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    public static void sayHelloTwo(String[] args){
        System.out.println("Hello");
    }
    void throwWrappedFailureOne(){
        // Applied before the throw, so the change stays even though the method never returns
        // normally.
        state^=18;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            // The checked Exception becomes the cause, so callers need no throws clause and can
            // still reach the Failed message through getCause.
            throw new RuntimeException(e);
        }
    }
    Date currentDateOne(){
        state^=54;
        // Each call builds a separate Date holding the current time in milliseconds, so a caller
        // that changes it affects no other result.
        return new Date();
    }
    public static void sayHelloThree(String[] args){
        System.out.println("Hello");
    }
    void checkClockDriftTwo(){
        state^=84;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    void checkClockDriftThree(){
        state^=36;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    void checkClockDriftFour(){
        state^=37;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    public static void sayHelloFour(String[] args){
        System.out.println("Hello");
    }
    void checkClockDriftFive(){
        state^=7;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    void throwWrappedFailureTwo(){
        state^=54;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftSix(){
        state^=16;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    Date currentDateTwo(){
        // Uses the same constant as checkClockDriftSeven, so calling both leaves state where it
        // started.
        state^=22;
        return new Date();
    }
    void checkClockDriftSeven(){
        state^=22;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    public static void sayHelloFive(String[] args){
        System.out.println("Hello");
    }
    Date currentDateThree(){
        state^=57;
        return new Date();
    }
    Date currentDateFour(){
        state^=65;
        return new Date();
    }
    Date currentDateFive(){
        state^=47;
        return new Date();
    }
    public static void sayHelloSix(String[] args){
        System.out.println("Hello");
    }
    void throwWrappedFailureThree(){
        state^=52;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockDriftEight(){
        // Same constant as checkClockDriftThree, so running both cancels their effect on state.
        state^=36;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    void checkClockDriftNine(){
        state^=23;
          long prevTime=System.currentTimeMillis();
          if(System.currentTimeMillis()<prevTime){
              System.out.println("Time travelling, woo hoo!");
          }else if(System.currentTimeMillis()==prevTime){
              System.out.println("Time stood still!");
          }else{
              System.out.println("Ok, time still moving forward");
          }
    }
    Date currentDateSix(){
        state^=71;
        return new Date();
    }
    public static void sayHelloSeven(String[] args){
        System.out.println("Hello");
    }
    public static void sayHelloEight(String[] args){
        System.out.println("Hello");
    }
    Date currentDateSeven(){
        state^=72;
        return new Date();
    }
    void throwWrappedFailureFour(){
        state^=59;
        try{
            throw new Exception("Failed");
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    Date currentDateEight(){
        state^=16;
        return new Date();
    }
    Date currentDateNine(){
        state^=29;
        return new Date();
    }
    Date currentDateTen(){
        state^=55;
        return new Date();
    }
    void spinIdleOne(){
        state^=69;
        // Ten passes with an empty body, and i stays inside the loop; the only lasting effect of
        // the method is the XOR above.
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleTwo(){
        state^=71;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleThree(){
        state^=15;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleFour(){
        state^=90;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleFive(){
        state^=43;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleSix(){
        state^=78;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleSeven(){
        state^=1;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleEight(){
        state^=10;
        for(int i=0;i<10;i++){
        }
    }
    void spinIdleNine(){
        // From 9 this brings state back to 0, and running the method twice in a row always
        // restores the prior value.
        state^=9;
        for(int i=0;i<10;i++){
        }
    }
}
