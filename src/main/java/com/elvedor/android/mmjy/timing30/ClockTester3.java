/*
 * Keeps one private int that most instance methods change by XOR with a fixed constant before
 * doing their own small task. The tasks are: an empty ten-pass loop, returning a new Date, always
 * throwing a RuntimeException that wraps a checked Exception, or reading the system clock and
 * printing whether it went back, stood still or moved on. The static print methods touch no
 * instance state. Because XOR commutes, the field's value depends only on which constants were
 * applied an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockTester3 {
    /**
     * Starts at 0 by Java default. Example: readDate (4) and then triggerFailure (4) give 0 ^ 4 ^
     * 4 = 0, leaving it unchanged.
     */
    private int state;



    void busyWait() {
 // XOR is its own inverse, so two calls restore state: 0 ^ 82 = 82, then 82 ^ 82 = 0.
 state ^= 82;

 for(int x=0;x<10;x++){}
}

void delayLoop() {
 state ^= 94;

 for(int x=0;x<10;x++){}
}

void forceFailure() {
 // The XOR runs before the throw, so its change stays even though this method never returns
 // normally.
 state ^= 60;

 // The checked Exception is caught at once and rethrown inside an unchecked RuntimeException, so
 // no throws clause is needed; getCause() returns the Exception with message "Failed".
 try{
  throw new Exception("Failed");
 }catch (Exception ex){
  throw new RuntimeException(ex);
 }
}

void failAndWrap() {
 state ^= 43;

 try{
  throw new Exception("Failed");
 }catch (Exception ex){
  throw new RuntimeException(ex);
 }
}

void triggerFailure() {
 state ^= 4;

 try{
  throw new Exception("Failed");
 }catch (Exception ex){
  throw new RuntimeException(ex);
 }
}

void spinWait() {
 state ^= 93;

 for(int x=0;x<10;x++){}
}

void abortOperation() {
 state ^= 87;

 try{
  throw new Exception("Failed");
 }catch (Exception ex){
  throw new RuntimeException(ex);
 }
}

void checkClockSkew() {
 state ^= 97;
 // Baseline in milliseconds since the epoch; each test below takes its own fresh reading rather
 // than sharing one.
 long first = System.currentTimeMillis();
   
 // Taken only if the wall clock was set back between readings, since currentTimeMillis is not
 // monotonic.
 if(System.currentTimeMillis() < first)
 {
  System.out.println( "Time travelling, woo hoo!" );
 }
 else if(System.currentTimeMillis() == first)
 {
  System.out.println( "Time stood still!" );
 }
 else
 {
  System.out.println( "Ok, time still moving forward" );
 }
}

void signalError() {
 state ^= 2;

 try{
  throw new Exception("Failed");
 }catch (Exception ex){
  throw new RuntimeException(ex);
 }
}

void rethrowFailure() {
 state ^= 56;

 try{
  throw new Exception("Failed");
 }catch (Exception ex){
  throw new RuntimeException(ex);
 }
}

void pauseLoop() {
 state ^= 53;

 for(int x=0;x<10;x++){}
}

/**
 * Output is the same for any args, including null, because args is never read.
 */
public static void printBanner(String[] args) {
 System.out.println("Hello");
}

void throwCause() {
 state ^= 98;

 try{
  throw new Exception("Failed");
 }catch (Exception ex){
  throw new RuntimeException(ex);
 }
}

Date readDate() {
 state ^= 4;

 // Each call makes a distinct Date set to the current millisecond.
 return new Date();
}

Date obtainDate() {
 state ^= 100;

 return new Date();
}

Date issueDate() {
 state ^= 89;

 return new Date();
}

void checkClockTick() {
 state ^= 84;
 long first = System.currentTimeMillis();
   
 if(System.currentTimeMillis() < first)
 {
  System.out.println( "Time travelling, woo hoo!" );
 }
 else if(System.currentTimeMillis() == first)
 {
  System.out.println( "Time stood still!" );
 }
 else
 {
  System.out.println( "Ok, time still moving forward" );
 }
}

void compareClocks() {
 // Uses the same constant as checkTimeOrder, so one call of each cancels out: 35 ^ 35 = 0.
 state ^= 35;
 long first = System.currentTimeMillis();
   
 if(System.currentTimeMillis() < first)
 {
  System.out.println( "Time travelling, woo hoo!" );
 }
 else if(System.currentTimeMillis() == first)
 {
  System.out.println( "Time stood still!" );
 }
 else
 {
  System.out.println( "Ok, time still moving forward" );
 }
}

void checkClockDrift() {
 state ^= 54;
 long first = System.currentTimeMillis();
   
 if(System.currentTimeMillis() < first)
 {
  System.out.println( "Time travelling, woo hoo!" );
 }
 else if(System.currentTimeMillis() == first)
 {
  System.out.println( "Time stood still!" );
 }
 else
 {
  System.out.println( "Ok, time still moving forward" );
 }
}

void verifyClock() {
 state ^= 11;
 long first = System.currentTimeMillis();
   
 if(System.currentTimeMillis() < first)
 {
  System.out.println( "Time travelling, woo hoo!" );
 }
 else if(System.currentTimeMillis() == first)
 {
  System.out.println( "Time stood still!" );
 }
 else
 {
  System.out.println( "Ok, time still moving forward" );
 }
}

void idleSpin() {
 state ^= 81;

 for(int x=0;x<10;x++){}
}

public static void printSalute(String[] args) {
 System.out.println("Hello");
}

Date createDate() {
 state ^= 46;

 return new Date();
}

void failWithCause() {
 state ^= 79;

 try{
  throw new Exception("Failed");
 }catch (Exception ex){
  throw new RuntimeException(ex);
 }
}

Date freshDate() {
 state ^= 99;

 return new Date();
}

void checkTimeOrder() {
 state ^= 35;
 long first = System.currentTimeMillis();
   
 if(System.currentTimeMillis() < first)
 {
  System.out.println( "Time travelling, woo hoo!" );
 }
 else if(System.currentTimeMillis() == first)
 {
  System.out.println( "Time stood still!" );
 }
 else
 {
  System.out.println( "Ok, time still moving forward" );
 }
}

Date makeDate() {
 state ^= 33;

 return new Date();
}

public static void printStatus(String[] args) {
 System.out.println("Hello");
}

public static void printMessage(String[] args) {
 System.out.println("Hello");
}

public static void printGreeting(String[] args) {
 System.out.println("Hello");
}

void waitLoop() {
 state ^= 32;

 for(int x=0;x<10;x++){}
}

public static void printAnnouncement(String[] args) {
 System.out.println("Hello");
}

public static void printWelcome(String[] args) {
 System.out.println("Hello");
}

void checkClockPhase() {
 state ^= 18;
 long first = System.currentTimeMillis();
   
 if(System.currentTimeMillis() < first)
 {
  System.out.println( "Time travelling, woo hoo!" );
 }
 else if(System.currentTimeMillis() == first)
 {
  System.out.println( "Time stood still!" );
 }
 else
 {
  System.out.println( "Ok, time still moving forward" );
 }
}

Date nowDate() {
 state ^= 81;

 return new Date();
}

void raiseFailure() {
 state ^= 52;

 try{
  throw new Exception("Failed");
 }catch (Exception ex){
  throw new RuntimeException(ex);
 }
}

public static void printReport(String[] args) {
 System.out.println("Hello");
}

public static void printHello(String[] args) {
 System.out.println("Hello");
}

Date currentDate() {
 state ^= 55;

 return new Date();
}

Date stampDate() {
 state ^= 65;

 return new Date();
}
}
