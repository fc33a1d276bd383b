/*
 * Implements the singleton component's inject hook for a topic repository by calling get() on the
 * topic sync manager provider and null-checking the repository.
 */
package com.valdano.appandroid.bullhorn.injection.component;

import com.valdano.appandroid.bullhorn.datasource.sync.syncManager.BullhornTopicSyncManager;
import com.valdano.appandroid.bullhorn.repository.TopicRepository;

import javax.inject.Provider;

public final class TopicSyncInjector implements BullhornSingletonComponent {
  public Provider<BullhornTopicSyncManager> topicSyncManager;

  @Override
  public final void inject(TopicRepository instance) {
    topicSyncManager.get();
    instance.getClass();
  }
}
