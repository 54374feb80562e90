/*
 * Connects a documents presenter to three activities: DocumentsActivity, AddDocumentActivity and
 * AppraisalAddDocumentActivity. The caller must hand a TSDocumentsModule to Builder before
 * build(). The component keeps that module, and each inject overload calls a private helper that
 * gets a presenter from the module's factory and assigns it through that activity's members
 * injector. No presenter is cached in the component, so every injection reaches the module.
 */
package com.torlerex.library.tsprofileview.components;

import com.torlerex.library.tsprofileview.activities.AddDocumentActivity;
import com.torlerex.library.tsprofileview.activities.AddDocumentActivity_MembersInjector;
import com.torlerex.library.tsprofileview.activities.AppraisalAddDocumentActivity;
import com.torlerex.library.tsprofileview.activities.AppraisalAddDocumentActivity_MembersInjector;
import com.torlerex.library.tsprofileview.activities.DocumentsActivity;
import com.torlerex.library.tsprofileview.activities.DocumentsActivity_MembersInjector;
import com.torlerex.library.tsprofileview.modules.TSDocumentsModule;
import com.torlerex.library.tsprofileview.modules.TSDocumentsModule_ProvidesDocumentPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerTSDocumentsComponent implements TSDocumentsComponent {
  /**
   * Kept for the lifetime of the component and read by every injection helper.
   */
  private final TSDocumentsModule tSDocumentsModule;

  private DaggerTSDocumentsComponent(Builder builder) {
    this.tSDocumentsModule = builder.tSDocumentsModule;


  }

  public static Builder builder() {
    return new Builder();
  }

  private AddDocumentActivity injectAddDocumentActivity(AddDocumentActivity instance) {
    AddDocumentActivity_MembersInjector.injectDocumentsPresenterInteractor(instance, TSDocumentsModule_ProvidesDocumentPresenterFactory.providesDocumentPresenter(tSDocumentsModule));
    return instance;
  }

  private AppraisalAddDocumentActivity injectAppraisalAddDocumentActivity(
      AppraisalAddDocumentActivity instance) {
    // Uses the same factory call as the other helpers, so all three activities draw their
    // presenters from one module.
    AppraisalAddDocumentActivity_MembersInjector.injectDocumentsPresenterInteract(instance, TSDocumentsModule_ProvidesDocumentPresenterFactory.providesDocumentPresenter(tSDocumentsModule));
    return instance;
  }

  private DocumentsActivity injectDocumentsActivity(DocumentsActivity instance) {
    DocumentsActivity_MembersInjector.injectDocumentsPresenterInteractor(instance, TSDocumentsModule_ProvidesDocumentPresenterFactory.providesDocumentPresenter(tSDocumentsModule));
    return instance;
  }

  @Override
  public void inject(DocumentsActivity activity) {
    injectDocumentsActivity(activity);
  }

  @Override
  public void inject(AddDocumentActivity activity) {
    injectAddDocumentActivity(activity);
  }

  @Override
  public void inject(AppraisalAddDocumentActivity activity) {
    injectAppraisalAddDocumentActivity(activity);
  }

  public static final class Builder {
    private TSDocumentsModule tSDocumentsModule;
    private Builder() {
    }

    public TSDocumentsComponent build() {
      // Throws IllegalStateException when no module was set.
      Preconditions.checkBuilderRequirement(tSDocumentsModule, TSDocumentsModule.class);
      return new DaggerTSDocumentsComponent(this);
    }

    public Builder tSDocumentsModule(TSDocumentsModule tSDocumentsModule) {
      // Throws NullPointerException on null and returns the builder for chaining.
      this.tSDocumentsModule = Preconditions.checkNotNull(tSDocumentsModule);
      return this;
    }
  }
}
