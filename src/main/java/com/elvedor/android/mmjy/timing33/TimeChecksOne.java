/*
 * Groups small instance methods that each flip bits in one private counter and then do a fixed,
 * self-contained action: build a Date for the current moment, spin a ten-step counting loop,
 * compare three readings of the wall clock and print which way time seemed to move, or raise an
 * unchecked exception that wraps a checked one. The static printHello methods stand apart: they
 * print one line and touch no instance state. No method reads another's result, and the only
 * shared data is state. Because every update is an XOR with a constant, call order never changes
 * the final value; only which calls were made an odd number of times matters.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

                                  public class TimeChecksOne {

                                      /**
                                       * Starts at 0 as an int field default and is only ever
                                       * changed by XOR with a literal, so its value is the XOR of
                                       * every constant whose method has run an odd number of times
                                       * on this instance. Nothing in the class returns it or
                                       * branches on it.
                                       */
                                      private int state;

                                      /**
                                       * Flips the bits of 68 into state, then returns a fresh Date
                                       * stamped with the current time in milliseconds. On a new
                                       * instance one call leaves 68 and a second call restores 0,
                                       * since x ^ 68 ^ 68 == x.
                                       */
                                      Date currentDate1(){
                                          state = 68 ^ state;
                                          return  new Date();
                                      }

                                      /**
                                       * Run after currentDate1 on a new instance, this takes state
                                       * from 68 to 68 ^ 27 = 95, because the two constants share
                                       * no set bits. The returned Date is a new object on each
                                       * call, so a caller that mutates it with setTime affects no
                                       * other caller.
                                       */
                                      Date currentDate2(){
                                          state = 27 ^ state;
                                          return  new Date();
                                      }

                                      /**
                                       * Mixes in 33. Together with currentDate4 the net effect on
                                       * state is 33 ^ 51 = 18, whichever of the two runs first.
                                       */
                                      Date currentDate3(){
                                          state = 33 ^ state;
                                          return  new Date();
                                      }

                                      Date currentDate4(){
                                          state = 51 ^ state;
                                          return  new Date();
                                      }

                                      Date currentDate5(){
                                          state = 31 ^ state;
                                          return  new Date();
                                      }

                                      Date currentDate6(){
                                          state = 57 ^ state;
                                          return  new Date();
                                      }

                                      Date currentDate7(){
                                          state = 81 ^ state;
                                          return  new Date();
                                      }

                                      Date currentDate8(){
                                          state = 65 ^ state;
                                          return  new Date();
                                      }

                                      /**
                                       * Uses 54, the same constant as throwFailure1 and
                                       * throwFailure2, so any two of these three calls cancel out
                                       * and leave state as it was.
                                       */
                                      Date currentDate9(){
                                          state = 54 ^ state;
                                          return  new Date();
                                      }

                                      /**
                                       * Static, so it cannot reach state and needs no instance.
                                       * args is never read, so passing null prints the same line.
                                       */
                                      public static void printHello1(String[] args){
                                          System.out.println("Hello");
                                      }

                                      public static void printHello2(String[] args){
                                          System.out.println("Hello");
                                      }

                                      public static void printHello3(String[] args){
                                          System.out.println("Hello");
                                      }

                                      public static void printHello4(String[] args){
                                          System.out.println("Hello");
                                      }

                                      public static void printHello5(String[] args){
                                          System.out.println("Hello");
                                      }

                                      public static void printHello6(String[] args){
                                          System.out.println("Hello");
                                      }

                                      public static void printHello7(String[] args){
                                          System.out.println("Hello");
                                      }

                                      /**
                                       * Last of eight identical static printers. Each call writes
                                       * Hello plus the platform line separator through
                                       * System.out.println.
                                       */
                                      public static void printHello8(String[] args){
                                          System.out.println("Hello");
                                      }

                                      /**
                                       * Updates state, then runs a loop with an empty body whose
                                       * only effect is counting x from 0 to 10. x is scoped to the
                                       * for statement, so nothing from the loop survives the call.
                                       */
                                      void loop1(){
                                          state = 27 ^ state;
                                          for (int x = 0 ; x < 10 ; x++){
                                          }
                                      }

                                      void loop2(){
                                          state = 21 ^ state;
                                          for (int x = 0 ; x < 10 ; x++){
                                          }
                                      }

                                      /**
                                       * Same ten-step count as loop1, written as a while loop. The
                                       * test runs before each pass, so the body sees x = 0 through
                                       * 9 and the loop exits when x reaches 10, after eleven tests
                                       * in all.
                                       */
                                      void loop3(){
                                          state = 49 ^ state;
                                          int x = 0;
                                          while (x < 10){
                                              x++;
                                          }
                                      }

                                      /**
                                       * 1 toggles only the lowest bit, so repeated calls make
                                       * state alternate between two values that differ in bit 0.
                                       */
                                      void loop4(){
                                          state = 1 ^ state;
                                          int x = 0;
                                          while (x < 10){
                                              x++;
                                          }
                                      }

                                      void loop5(){
                                          state = 86 ^ state;
                                          int x = 0;
                                          while (x < 10){
                                              x++;
                                          }
                                      }

                                      /**
                                       * The do-while form runs its body before the first test, so
                                       * it would pass once even if x started at 10. Starting from
                                       * 0 it still makes exactly ten increments and ends with x at
                                       * 10, matching the while version.
                                       */
                                      void loop6(){
                                          state = 60 ^ state;
                                          int x = 0;
                                          do{
                                              x++;
                                          }while (x < 10);
                                      }

                                      void loop7(){
                                          state = 79 ^ state;
                                          int x = 0;
                                          do{
                                              x++;
                                          }while (x < 10);
                                      }

                                      void loop8(){
                                          state = 13 ^ state;
                                          int x = 0;
                                          do{
                                              x++;
                                          }while (x < 10);
                                      }

                                      /**
                                       * XORs 37 into state, then takes a baseline clock reading
                                       * and compares later readings against it, printing exactly
                                       * one of three lines. It returns nothing and keeps none of
                                       * the readings.
                                       */
                                      void checkTime1(){
                                          state = 37 ^ state;
                                          long now = System.currentTimeMillis();
                                          // This second reading is below the baseline only if the
                                          // wall clock was set back between the two calls, since
                                          // currentTimeMillis follows system time rather than a
                                          // monotonic counter.
                                          if (System.currentTimeMillis() < now) {
                                              System.out.println("Time travelling, woo hoo!");
                                          } else if (System.currentTimeMillis() == now) {

                                              // Reached when the second reading was not earlier,
                                              // but the equality test in the else-if uses a third
                                              // reading, not the second. For example, baseline
                                              // 1000, second 1000 and third 1001 skips this line
                                              // and prints the forward message.
                                              System.out.println("Time stood still!");
                                          } else {
                                              // Taken when the third reading is past the baseline,
                                              // the usual outcome once the clock ticks into the
                                              // next millisecond. A third reading below the
                                              // baseline also lands here, since only equality is
                                              // tested above.
                                              System.out.println("Ok, time still moving forward");
                                          }
                                      }

                                      /**
                                       * Same three-reading comparison as checkTime1, with 47 as
                                       * its state constant. After checkTime1 on a fresh instance,
                                       * state is 37 ^ 47 = 10.
                                       */
                                      void checkTime2(){
                                          state = 47 ^ state;
                                          long now = System.currentTimeMillis();
                                          if (System.currentTimeMillis() < now) {
                                              System.out.println("Time travelling, woo hoo!");
                                          } else if (System.currentTimeMillis() == now) {

                                              System.out.println("Time stood still!");
                                          } else {
                                              System.out.println("Ok, time still moving forward");
                                          }
                                      }

                                      void checkTime3(){
                                          state = 38 ^ state;
                                          long now = System.currentTimeMillis();
                                          if (System.currentTimeMillis() < now) {
                                              System.out.println("Time travelling, woo hoo!");
                                          } else if (System.currentTimeMillis() == now) {

                                              System.out.println("Time stood still!");
                                          } else {
                                              System.out.println("Ok, time still moving forward");
                                          }
                                      }

                                      void checkTime4(){
                                          state = 14 ^ state;
                                          long now = System.currentTimeMillis();
                                          if (System.currentTimeMillis() < now) {
                                              System.out.println("Time travelling, woo hoo!");
                                          } else if (System.currentTimeMillis() == now) {

                                              System.out.println("Time stood still!");
                                          } else {
                                              System.out.println("Ok, time still moving forward");
                                          }
                                      }

                                      void checkTime5(){
                                          state = 6 ^ state;
                                          long now = System.currentTimeMillis();
                                          if (System.currentTimeMillis() < now) {
                                              System.out.println("Time travelling, woo hoo!");
                                          } else if (System.currentTimeMillis() == now) {

                                              System.out.println("Time stood still!");
                                          } else {
                                              System.out.println("Ok, time still moving forward");
                                          }
                                      }

                                      void checkTime6(){
                                          state = 100 ^ state;
                                          long now = System.currentTimeMillis();
                                          if (System.currentTimeMillis() < now) {
                                              System.out.println("Time travelling, woo hoo!");
                                          } else if (System.currentTimeMillis() == now) {

                                              System.out.println("Time stood still!");
                                          } else {
                                              System.out.println("Ok, time still moving forward");
                                          }
                                      }

                                      void checkTime7(){
                                          state = 72 ^ state;
                                          long now = System.currentTimeMillis();
                                          if (System.currentTimeMillis() < now) {
                                              System.out.println("Time travelling, woo hoo!");
                                          } else if (System.currentTimeMillis() == now) {

                                              System.out.println("Time stood still!");
                                          } else {
                                              System.out.println("Ok, time still moving forward");
                                          }
                                      }

                                      /**
                                       * Always ends by throwing a RuntimeException, so any caller
                                       * must catch it or let it propagate.
                                       */
                                      void throwFailure1(){
                                          // The XOR runs before the throw and is not undone, so a
                                          // caller that catches the RuntimeException still sees
                                          // state changed by 54.
                                          state = 54 ^ state;
                                          try{
                                              throw new Exception("Failed");
                                          } catch (Exception e) {
                                              // Wrapping the checked Exception lets the method
                                              // skip a throws clause. The original is kept as the
                                              // cause, so getCause() returns the Exception with
                                              // message Failed, and the wrapper's message is that
                                              // cause's toString.
                                              throw new RuntimeException(e);
                                          }

                                      }

                                      /**
                                       * Uses the same 54 as throwFailure1, so calling both and
                                       * catching each exception returns state to its earlier
                                       * value.
                                       */
                                      void throwFailure2(){
                                          state = 54 ^ state;
                                          try{
                                              throw new Exception("Failed");
                                          } catch (Exception e) {
                                              throw new RuntimeException(e);
                                          }

                                      }

                                      void throwFailure3(){
                                          state = 77 ^ state;
                                          try{
                                              throw new Exception("Failed");
                                          } catch (Exception e) {
                                              throw new RuntimeException(e);
                                          }

                                      }

                                      void throwFailure4(){
                                          state = 78 ^ state;
                                          try{
                                              throw new Exception("Failed");
                                          } catch (Exception e) {
                                              throw new RuntimeException(e);
                                          }

                                      }

                                      void throwFailure5(){
                                          state = 41 ^ state;
                                          try{
                                              throw new Exception("Failed");
                                          } catch (Exception e) {
                                              throw new RuntimeException(e);
                                          }

                                      }

                                      void throwFailure6(){
                                          state = 11 ^ state;
                                          try{
                                              throw new Exception("Failed");
                                          } catch (Exception e) {
                                              throw new RuntimeException(e);
                                          }

                                      }

                                      void throwFailure7(){
                                          state = 73 ^ state;
                                          try{
                                              throw new Exception("Failed");
                                          } catch (Exception e) {
                                              throw new RuntimeException(e);
                                          }

                                      }

                                      /**
                                       * Last throwing variant. On a fresh instance, calling it
                                       * once and catching the exception leaves state at 71.
                                       */
                                      void throwFailure8(){
                                          state = 71 ^ state;
                                          try{
                                              throw new Exception("Failed");
                                          } catch (Exception e) {
                                              throw new RuntimeException(e);
                                          }

                                      }


  }
