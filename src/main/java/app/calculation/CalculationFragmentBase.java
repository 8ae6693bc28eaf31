/*
 * Abstract fragment base that creates the screen's component manager lazily and injects only once.
 * Either attach path (B with an Activity, C with a Context) first creates the manager through
 * initComponentManager. It then runs the one-time injection guarded by injectionDone. After that,
 * m() returns the manager as the fragment's context, and J inflates views through a clone bound to
 * a new h_2.
 */
package app.calculation;

import D0.H0_2;

import S1.n_2;

import S7.e_2;
import S7.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment;

public abstract class CalculationFragmentBase extends n_2 implements V7.b_2 {
   public final Object componentLock = new Object();
   /**
    * Volatile so that the double-checked creation in c() hands other threads a fully built
    * instance.
    */
   public volatile e_2 generatedComponentManager;
   public h_2 componentManager;
   public boolean contextWasInjected;
   public boolean injectionDone = false;

   public CalculationFragmentBase() {
   }

   public CalculationFragmentBase(int layoutId) {
      super(layoutId);
   }

   @Override
   public final void B(Activity activity) {
      this.Q = true;
      h_2 manager = this.componentManager;
      boolean sameActivity;
      // True when no manager exists yet or when e_2.b(manager) is the very same object as the
      // given activity.
      if(manager == null || e_2.b(manager) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      H0_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentManager();
      // B and C share this flag, so whichever attach path runs first does the cast and the other
      // skips it.
      if(!this.injectionDone) {
         // Hilt injection, done only once
         this.injectionDone = true;
         CalculationComponent component = (CalculationComponent)this.c();
         CalculationFragment fragment = (CalculationFragment)this;
         component.getClass();
      }

   }

   @Override
   public final void C(Context context) {
      super.C(context);
      this.initComponentManager();
      if(!this.injectionDone) {
         this.injectionDone = true;
         CalculationComponent component = (CalculationComponent)this.c();
         CalculationFragment fragment = (CalculationFragment)this;
         component.getClass();
      }

   }

   @Override
   public final LayoutInflater J(Bundle bundle) {
      LayoutInflater inflater = super.J(bundle);
      return inflater.cloneInContext(new h_2(inflater, this));
   }

   /**
    * Builds the manager only once; later calls keep the first one even if the host context
    * changes.
    */
   public final void initComponentManager() {
      if(this.componentManager == null) {
         Context context = super.m();
         this.componentManager = new h_2(this, context);
         this.contextWasInjected = P7.a_2.a(super.m());
      }

   }

   @Override
   public final Object c() {
      if(this.generatedComponentManager == null) {
         Object lock = this.componentLock;
         // The second null check inside the lock stops two threads that both saw null from
         // creating two instances.
         synchronized(lock) {
            if(this.generatedComponentManager == null) {
               this.generatedComponentManager = new e_2(this);
            }
         }
      }

      return this.generatedComponentManager.c();
   }

   @Override
   public final m0_2.c_2 d() {
      return R7.a_2.a(this, super.d());
   }

   @Override
   public final Context m() {
      Context context;
      // Returns null only while there is no host context and none was recorded as injected;
      // otherwise it makes sure the manager exists and returns it.
      if(super.m() == null && !this.contextWasInjected) {
         context = null;
      } else {
         this.initComponentManager();
         context = this.componentManager;
      }

      return context;
   }
}
