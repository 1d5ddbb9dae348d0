INSERT INTO category (id, hierarchy, name) VALUES ('0', 0, 'root');
